/*
 * Defines the forgot-password screen's roles: the Presenter asks the Model for a password reset or
 * a verification code as Flowables and reports loading, errors and results to the View.
 */
package com.jz.operations.ui.forget_password.contract;

import com.jz.operations.base.BaseView;
import com.jz.operations.bean.LoginCodeBean;
import com.jz.operations.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ForgetPWDContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable e);

        /**
         * Overloaded by result type: OperationBean carries the reset reply, and LoginCodeBean
         * carries the code reply.
         */
        void onSuccess(OperationBean bean);

        void onSuccess(LoginCodeBean bean);
    }

    interface Presenter {
        void getForgerPassWordData(RequestBody body);
        void getLoginCode(String phone); //获取验证码
    }

    interface Model {
        Flowable<OperationBean> getForgerPassWordData(RequestBody body);
        Flowable<LoginCodeBean> getLoginCode(String phone); //获取验证码
    }

}
