/*
 * Declares the three roles of the personal center screen. The Model returns three requests as
 * Flowables, the Presenter starts them without returning anything, and the View receives each
 * result or error through its callbacks.
 */
package com.jz.operations.ui.personal_center.contract;

import com.jz.operations.base.BaseView;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.RecoveDeviceDetailsBean;
import com.jz.operations.ui.personal_center.bean.MyUntreatedCountBean;

import io.reactivex.Flowable;

public interface PersonalCenterContract {
    interface View extends BaseView {
        void onSuccess(OperationBean bean);

        void onSuccessFa(MyUntreatedCountBean bean);
        /**
         * Overloads onSuccess(OperationBean), so which method runs depends on the argument's
         * static type.
         */
        void onSuccess(RecoveDeviceDetailsBean bean);
        void showLoading();
        void hideLoading();
        /**
         * Shared by all three requests, so this call alone does not say which one failed.
         */
        void onError(Throwable e);
    }

    interface Model {
        Flowable<OperationBean> getLoginOutData();
        Flowable<MyUntreatedCountBean> getmyUntreatedCount();
        Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String uid, String did);
    }

    interface Presenter {
        void getLoginOutData();
        void getmyUntreatedCount();
        void getDeviceDataDetail(String uid, String did);
    }
}
