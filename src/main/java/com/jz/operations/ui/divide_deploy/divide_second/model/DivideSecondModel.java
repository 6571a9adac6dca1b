/*
 * Gives the presenter a cold upload stream: the shared Retrofit API builds the request from a text
 * part and a file part, and nothing is sent until someone subscribes.
 */
package com.jz.operations.ui.divide_deploy.divide_second.model;

import com.jz.operations.bean.OperationBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.divide_deploy.divide_second.contract.DivideSecondContract;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Thin pass-through to the shared Retrofit API's upload call.
 */
public class DivideSecondModel implements DivideSecondContract.Model {
    @Override
    public Flowable<OperationBean> getUrl(RequestBody body, MultipartBody.Part part) {
        // A new Flowable is built on every call; nothing is cached between the three uploads.
        return RetrofitClient.getInstance().getApi().getUrl(body, part);
    }
}
