/*
 * Supplies personal center data by passing each call straight to the shared RetrofitClient API,
 * with no caching, mapping or threading added. Results and errors reach the presenter through the
 * returned Flowables.
 */
package com.jz.operations.ui.personal_center.model;

import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.RecoveDeviceDetailsBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.personal_center.bean.MyUntreatedCountBean;
import com.jz.operations.ui.personal_center.contract.PersonalCenterContract;

import io.reactivex.Flowable;

public class PersonalCenterModel implements PersonalCenterContract.Model {
    @Override
    public Flowable<OperationBean> getLoginOutData() {
        return RetrofitClient.getInstance()
                .getApi()
                .getLoginOutData();
    }

    @Override
    public Flowable<MyUntreatedCountBean> getmyUntreatedCount() {
        return RetrofitClient.getInstance()
                .getApi()
                .getmyUntreatedCount();
    }

    @Override
    public Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String uid, String did) {
        // uid and did are passed through unchanged, with no check here for null or empty values.
        return RetrofitClient.getInstance()
                .getApi()
                .getDeviceDataDetail(uid,did);
    }


}
