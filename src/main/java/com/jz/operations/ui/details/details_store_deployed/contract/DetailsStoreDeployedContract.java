/*
 * Declares the three roles of the deployed-device screen: Model fetches one page as a Flowable,
 * Presenter requests it in three modes, and View receives each result through the matching
 * callback.
 */
package com.jz.operations.ui.details.details_store_deployed.contract;

import com.jz.operations.base.BaseView;
import com.jz.operations.bean.DeployedDeviceBean;

import io.reactivex.Flowable;

public interface  DetailsStoreDeployedContract {
    /**
     * Each Presenter method has its own success callback: the initial load uses onSuccess, refresh
     * uses onSuccessFresh and paging uses onSuccessLoadMore. Every failure goes to onError.
     */
    interface View extends BaseView {
        void onError(Throwable e);
        void onSuccess(DeployedDeviceBean car);
        void onSuccessLoadMore(DeployedDeviceBean car);
        void onSuccessFresh(DeployedDeviceBean car);
        /**
         * Only the initial load shows these in the presenter; refresh and load-more never call
         * them.
         */
        void showLoading();
        void hideLoading();

    }
    interface Presenter {
        void getDeployedDeviceData(String machineType, String page,String state, String type, String typeValue, String shopCode);
        void getDeployedDeviceDataLoadMore(String machineType, String page,String state, String type, String typeValue, String shopCode);
        void getDeployedDeviceDataFresh(String machineType, String page,String state, String type, String typeValue, String shopCode);
    }

    interface Model {
        /**
         * The page number is passed as a String, like every filter value.
         */
        Flowable<DeployedDeviceBean> getDeployedDeviceData(String machineType, String page,String state, String type, String typeValue, String shopCode);
    }
}
