/*
 * Supplies the presenter's two network calls by handing each straight to the shared RetrofitClient
 * API. One fetches a RelevanceListBean for a device code and type, and the other posts a request
 * body and yields an OperationBean.
 */
package com.jz.operations.ui.DeviceToLW.model;

import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.RelevanceListBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.DeviceToLW.contract.DeviceToLWContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceToLWModel implements DeviceToLWContract.Model {
    @Override
    public Flowable<RelevanceListBean> getData(String deviceCode,String type) {
        return RetrofitClient.getInstance().getApi().getRelevanceData(deviceCode,type);
    }

    @Override
    public Flowable<OperationBean> getGroupRelationData(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getGroupRelationData(requestBody);
    }
}
