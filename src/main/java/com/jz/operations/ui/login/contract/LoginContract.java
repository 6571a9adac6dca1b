/*
 * Declares the login screen's request and reply roles. The presenter takes a phone number or a
 * prepared RequestBody, and the model returns one Flowable per call. The view gets loading
 * toggles, one success method per request and a shared onError. Password login and code login both
 * send a caller-built RequestBody, so building the form fields is left to whoever calls the
 * presenter.
 */
package com.jz.operations.ui.login.contract;

import android.app.Activity;

import com.jz.operations.base.BaseView;
import com.jz.operations.bean.CodeLoginBean;
import com.jz.operations.bean.LoginCodeBean;
import com.jz.operations.bean.UpdateBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * Ties together the login screen, its presenter and its data source.
 */
public interface LoginContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable e);

        void onGetCodeSuccess(LoginCodeBean bean);

        /**
         * Code login and password login reply with the same bean.
         */
        void onCodeLoginSuccess(CodeLoginBean bean);

        void onPWDLoginSuccess(CodeLoginBean bean);

        void onSuccess(UpdateBean bean);
    }

    interface Model {
        Flowable<UpdateBean> getUpdate(String type);
        Flowable<LoginCodeBean> getLoginCode(String phone);
        Flowable<CodeLoginBean> getPWDLogin(RequestBody body);
        Flowable<CodeLoginBean> getCodeLogin(RequestBody body);
    }

    interface Presenter {
        void getUpdate(String type); //获取最新版本
        void getLoginCode(String phone); //获取验证码
        void getPWDLogin(RequestBody body); //密码登录
        void getCodeLogin(RequestBody body); //验证码登录
        void updateMethod(Activity activity); //提示更新
    }
}
