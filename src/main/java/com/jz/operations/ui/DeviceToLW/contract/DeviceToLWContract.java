/*
 * Ties the device-linking screen, its presenter and its model together. The presenter takes each
 * user action, asks the model for a Flowable and reports back through the View's loading,
 * onSuccess and onError callbacks.
 */
package com.jz.operations.ui.DeviceToLW.contract;

import com.jz.operations.base.BaseView;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.RelevanceListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * MVP contract for linking devices to a store: look a device up, then link the listed devices.
 */
public interface DeviceToLWContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        // The link request uses a dialog loader instead
        void showLoadingDialog();
        void hideLoadingDialog();
        void onError(Throwable e);
        /**
         * Result of the device lookup; the overload is picked by the reply type.
         */
        void onSuccess(RelevanceListBean bean);
        /**
         * Result of the link request.
         */
        void onSuccess(OperationBean bean);
    }

    interface Presenter {
        void getData(String deviceCode, String type);
        void getGroupRelationData(RequestBody requestBody);
    }

    interface Model {
        Flowable<RelevanceListBean> getData(String deviceCode, String type);
        Flowable<OperationBean> getGroupRelationData(RequestBody requestBody);
    }
}
