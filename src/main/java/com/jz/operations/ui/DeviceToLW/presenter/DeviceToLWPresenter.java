/*
 * Drives the device-to-LW screen. Each request method first checks that a view is attached, then
 * shows a progress indicator and runs the model's Flowable through the RxScheduler.Flo_io_main()
 * transformer. It ties the subscription to the view's lifecycle with bindAutoDispose, and finally
 * hides the indicator and hands either the bean or the throwable to the view. getData uses
 * showLoading/hideLoading, while getGroupRelationData uses the dialog pair.
 */
package com.jz.operations.ui.DeviceToLW.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.RelevanceListBean;
import com.jz.operations.net.RxScheduler;
import com.jz.operations.ui.DeviceToLW.contract.DeviceToLWContract;
import com.jz.operations.ui.DeviceToLW.model.DeviceToLWModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceToLWPresenter extends BasePresenter<DeviceToLWContract.View> implements DeviceToLWContract.Presenter{
    private DeviceToLWContract.Model mModel;
    public DeviceToLWPresenter(){
        // The model is created directly, so each presenter instance calls its own DeviceToLWModel.
        mModel = new DeviceToLWModel();
    }
    @Override
    public void getData(String deviceCode, String type) {
        // With no view attached, the method returns before touching mView, and no request is sent.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getData(deviceCode,type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RelevanceListBean>() {
                    @Override
                    public void accept(RelevanceListBean relevanceListBean) throws Exception {
                        // The indicator is hidden before the result is delivered, on the success
                        // path and on the error path, so an item or an error both clear it.
                        mView.hideLoading();
                        mView.onSuccess(relevanceListBean);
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
    public void getGroupRelationData(RequestBody requestBody) {
        if (!isViewAttached()) return;
        // This uses the dialog-style indicator rather than showLoading, so both callbacks below
        // must close it with hideLoadingDialog and not hideLoading.
        mView.showLoadingDialog();
        mModel.getGroupRelationData(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
