/*
 * Declares the contract for the second step. The Presenter has three upload methods with the same
 * signature, each taking a RequestBody and a multipart part. The View has loading, error and three
 * success callbacks, each receiving an OperationBean. The Model exposes a single getUrl that
 * returns a Flowable of OperationBean.
 */
package com.jz.operations.ui.divide_deploy.divide_second.contract;

import com.jz.operations.base.BaseView;
import com.jz.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DivideSecondContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccessZheng(OperationBean operationBean);

        void onSuccessFan(OperationBean operationBean);

        void onSuccessYing(OperationBean operationBean);
    }

    interface Model {

        /**
         * Returns a Flowable rather than a direct result, so the upload's outcome or error is
         * delivered only to a subscriber.
         */
        Flowable<OperationBean> getUrl(RequestBody body, MultipartBody.Part part);
    }


    interface Presenter {

        /**
         * The three presenter methods share one signature. How each one maps to a View success
         * callback depends on the implementing presenter.
         */
        void getUrlZheng(RequestBody body, MultipartBody.Part part);

        void getUrlFan(RequestBody body, MultipartBody.Part part);

        void getUrlYing(RequestBody body, MultipartBody.Part part);
    }
}
