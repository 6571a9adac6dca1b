/*
 * Supplies the forgot-password Model by passing each request to the API from RetrofitClient's
 * shared instance and returning that Flowable as is, with no caching or mapping.
 */
package com.jz.operations.ui.forget_password.model;

import com.jz.operations.bean.LoginCodeBean;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.forget_password.contract.ForgetPWDContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class ForgetPWDModel implements ForgetPWDContract.Model {
    @Override
    public Flowable<OperationBean> getForgerPassWordData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getForgerPassWordData(body);
    }

    @Override
    public Flowable<LoginCodeBean> getLoginCode(String phone) {
        // The verification code comes from the API's getLoginVercode call.
        return RetrofitClient.getInstance().getApi().getLoginVercode(phone);
    }
}
