/*
 * Posts the multipart store form through the shared Retrofit API and returns its reply stream with
 * no scheduling or error handling; NewStorePresenter adds both.
 */
package com.jz.operations.ui.newstore.model;

import com.jz.operations.bean.OperationBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.newstore.contract.NewStoreContract;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

/**
 * Thin pass-through to the shared Retrofit API.
 */
public class NewStoreModel implements NewStoreContract.Model {
    @Override
    public Flowable<OperationBean> newlyBuilt(MultipartBody body) {
        return RetrofitClient.getInstance().getApi().newlyBuilt(body);
    }
}
