/*
 * Supplies deployed-device data by passing all six paging and filter arguments unchanged to the
 * shared Retrofit API.
 */
package com.jz.operations.ui.details.details_store_deployed.model;

import com.jz.operations.bean.DeployedDeviceBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.details.details_store_deployed.contract.DetailsStoreDeployedContract;

import io.reactivex.Flowable;

public class DetailsStoreDeployedModel implements DetailsStoreDeployedContract.Model {
    @Override
    public Flowable<DeployedDeviceBean> getDeployedDeviceData(String machineType, String page,String state, String type, String typeValue, String shopCode) {
        // The Flowable comes back with no scheduler applied, so the caller chooses the threads;
        // the presenter applies Flo_io_main. Nothing is sent until someone subscribes.
        return  RetrofitClient.getInstance().getApi().getDeployedDeviceData(machineType, page,state, type, typeValue, shopCode);
    }
}
