/*
 * Maps each login request straight onto the API object from RetrofitClient.getInstance(), adding
 * no threading, caching or error handling; LoginPresenter schedules and binds the Flowables it
 * returns.
 */
package com.jz.operations.ui.login.model;

import com.jz.operations.bean.CodeLoginBean;
import com.jz.operations.bean.LoginCodeBean;
import com.jz.operations.bean.UpdateBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.login.contract.LoginContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * Thin pass-through to the shared Retrofit API.
 */
public class LoginModel implements LoginContract.Model {
    @Override
    public Flowable<UpdateBean> getUpdate(String type) {
        return RetrofitClient.getInstance().getApi().getUpdate(type);
    }

    @Override
    public Flowable<LoginCodeBean> getLoginCode(String phone) {
        // The contract's getLoginCode is served by the API's getLoginVercode, so the two names
        // differ for the same request.
        return RetrofitClient.getInstance().getApi().getLoginVercode(phone);
    }

    @Override
    public Flowable<CodeLoginBean> getPWDLogin(RequestBody body) {
        // The body is passed on untouched; its fields are whatever the caller built.
        return RetrofitClient.getInstance().getApi().getPWDLogin(body);
    }

    @Override
    public Flowable<CodeLoginBean> getCodeLogin(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getCodeLogin(body);
    }
}
