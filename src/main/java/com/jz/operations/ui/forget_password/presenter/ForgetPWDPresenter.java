/*
 * Drives the forgot-password screen. Each request checks that a view is attached, shows loading,
 * subscribes to the Model's Flowable and hands the reply or the error to the View. Both requests
 * follow the same steps and share only the model and the mView held by BasePresenter.
 */
package com.jz.operations.ui.forget_password.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.bean.LoginCodeBean;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.net.RxScheduler;
import com.jz.operations.ui.forget_password.contract.ForgetPWDContract;
import com.jz.operations.ui.forget_password.model.ForgetPWDModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class ForgetPWDPresenter extends BasePresenter<ForgetPWDContract.View> implements ForgetPWDContract.Presenter {
    /**
     * Created with the presenter, so each instance makes its requests through its own
     * ForgetPWDModel.
     */
    private ForgetPWDContract.Model model = new ForgetPWDModel();

    @Override
    public void getForgerPassWordData(RequestBody body) {
        // With no view attached, the call returns before anything is requested, so a detached
        // screen starts no request.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getForgerPassWordData(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        // Loading is hidden before onSuccess, and likewise before onError below,
                        // so both outcomes close the loading view.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getLoginCode(String phone) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getLoginCode(phone)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LoginCodeBean>() {
                    @Override
                    public void accept(LoginCodeBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

}
