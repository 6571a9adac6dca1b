/*
 * Declares the roles of the store create-or-edit screen. The presenter sends a multipart form
 * through the model and reports back through newlyBuiltSuccess or onError, with showLoading and
 * hideLoading around it. It also drives a location request whose good fix arrives through
 * locationSuccess.
 */
package com.jz.operations.ui.newstore.contract;

import com.amap.api.location.AMapLocation;
import com.jz.operations.base.BaseView;
import com.jz.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

/**
 * Ties together the new-store screen, its presenter and its data source.
 */
public interface NewStoreContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable e);

        /**
         * Reply of a create or an edit; for a create, data holds the new store id.
         */
        void newlyBuiltSuccess(OperationBean bean);

        /**
         * A fix with error code 0.
         */
        void locationSuccess(AMapLocation aMapLocation);
    }

    interface Model {
        Flowable<OperationBean> newlyBuilt(MultipartBody body);
    }

    interface Presenter {
        void newlyBuilt(MultipartBody body); //新建或修改门店
        void startLocation(); //开始定位
        void stopLocation(); //停止定位
    }
}
