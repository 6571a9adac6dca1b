/*
 * Drives the three picture uploads for DivideSecondActivity. Each public method passes its parts
 * to upload together with the view callback for that picture. upload shows loading, subscribes to
 * the model's stream bound to the view, and on either outcome hides loading before replying.
 */
package com.jz.operations.ui.divide_deploy.divide_second.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.net.RxScheduler;
import com.jz.operations.ui.divide_deploy.divide_second.contract.DivideSecondContract;
import com.jz.operations.ui.divide_deploy.divide_second.model.DivideSecondModel;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one picture per call (front, reverse, business licence). Each shows loading and hides it
 * before replying to its own success callback.
 */
public class DivideSecondPresenter extends BasePresenter<DivideSecondContract.View> implements DivideSecondContract.Presenter {
    /**
     * One model per presenter, shared by all three uploads.
     */
    private DivideSecondContract.Model model = new DivideSecondModel();

    @Override
    public void getUrlZheng(RequestBody body, MultipartBody.Part part) {
        // Routes this reply to onSuccessZheng; the other two methods differ only in their target.
        upload(body, part, bean -> mView.onSuccessZheng(bean));
    }

    @Override
    public void getUrlFan(RequestBody body, MultipartBody.Part part) {
        upload(body, part, bean -> mView.onSuccessFan(bean));
    }

    @Override
    public void getUrlYing(RequestBody body, MultipartBody.Part part) {
        upload(body, part, bean -> mView.onSuccessYing(bean));
    }

    /**
     * The three uploads differ only in the success callback the reply goes to.
     */
    private void upload(RequestBody body, MultipartBody.Part part, final Consumer<OperationBean> onSuccess) {
        // With no view attached, nothing is sent and no loading dialog is shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getUrl(body, part)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        // Loading is hidden first, so the view handles the reply with the dialog
                        // already closed.
                        mView.hideLoading();
                        onSuccess.accept(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors also hide loading first and then go to the view's onError, not to
                        // a success callback.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
