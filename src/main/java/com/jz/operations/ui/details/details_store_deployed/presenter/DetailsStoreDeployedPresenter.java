/*
 * Drives the deployed-device screen. Each of the three methods runs the same model query and
 * differs only in which view callback gets the result and whether a loading indicator is shown.
 * Every call first checks that a view is attached, then applies Flo_io_main and binds the stream
 * to the view's lifecycle through bindAutoDispose, so the subscription ends with the view. All
 * errors go to onError.
 */
package com.jz.operations.ui.details.details_store_deployed.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.bean.DeployedDeviceBean;
import com.jz.operations.net.RxScheduler;
import com.jz.operations.ui.details.details_store_deployed.contract.DetailsStoreDeployedContract;
import com.jz.operations.ui.details.details_store_deployed.model.DetailsStoreDeployedModel;

import io.reactivex.functions.Consumer;

public class DetailsStoreDeployedPresenter extends BasePresenter<DetailsStoreDeployedContract.View> implements DetailsStoreDeployedContract.Presenter {
    private DetailsStoreDeployedContract.Model model;

    public DetailsStoreDeployedPresenter(){

        // One model per presenter, created at construction; no request is sent here.
        model = new DetailsStoreDeployedModel();
    }

    @Override
    public void getDeployedDeviceData(String machineType, String page,String state, String type, String typeValue, String shopCode) {
        // With no view attached the request is skipped entirely, and no callback fires.
        if (!isViewAttached()) return;
        // Loading is shown before subscribing and hidden in both the success and the error
        // consumer, so it comes down however the request finishes.
        mView.showLoading();
        model.getDeployedDeviceData(machineType, page,state, type, typeValue, shopCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean data) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);

                    }
                });
    }

    @Override
    public void getDeployedDeviceDataFresh(String machineType, String page,String state, String type, String typeValue, String shopCode) {
        // No showLoading here; a refresh reports only through onSuccessFresh or onError.
        if (!isViewAttached()) return;
        model.getDeployedDeviceData(machineType, page,state, type, typeValue, shopCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean data) throws Exception {
                        mView.onSuccessFresh(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);

                    }
                });
    }

    @Override
    public void getDeployedDeviceDataLoadMore(String machineType, String page,String state, String type, String typeValue, String shopCode) {
        if (!isViewAttached()) return;
        // Same query as the initial load, with the caller passing the next page, for example "2"
        // after "1". onSuccessLoadMore receives only that page, so the view must append it.
        model.getDeployedDeviceData(machineType, page,state, type, typeValue, shopCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean data) throws Exception {
                        mView.onSuccessLoadMore(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);

                    }
                });
    }
}
