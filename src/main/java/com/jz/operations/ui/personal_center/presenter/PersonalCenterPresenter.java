/*
 * Runs the three personal center requests and hands each result to the attached view. Each method
 * returns at once if no view is attached. Otherwise it subscribes to the model's Flowable through
 * RxScheduler's transformer and the view's bindAutoDispose, sends the value to a success callback,
 * and sends any failure to onError. Only the device detail request shows and hides a loading
 * indicator.
 */
package com.jz.operations.ui.personal_center.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.RecoveDeviceDetailsBean;
import com.jz.operations.net.RxScheduler;
import com.jz.operations.ui.personal_center.bean.MyUntreatedCountBean;
import com.jz.operations.ui.personal_center.contract.PersonalCenterContract;
import com.jz.operations.ui.personal_center.model.PersonalCenterModel;

import io.reactivex.functions.Consumer;

public class PersonalCenterPresenter
        extends BasePresenter<PersonalCenterContract.View>
        implements PersonalCenterContract.Presenter {

    /**
     * Created along with the presenter, so each instance has its own model; nothing here replaces
     * it.
     */
    private PersonalCenterContract.Model model = new PersonalCenterModel();

    @Override
    public void getLoginOutData() {
        // mView cannot be called without an attached view, so the request is skipped entirely and
        // nothing is reported.
        if(!isViewAttached()){
            return;
        }

        model.getLoginOutData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getmyUntreatedCount() {

        if(!isViewAttached()){
            return;
        }

        model.getmyUntreatedCount()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<MyUntreatedCountBean>bindAutoDispose())
                .subscribe(new Consumer<MyUntreatedCountBean>() {
                    @Override
                    public void accept(MyUntreatedCountBean bean) throws Exception {
                        // Delivered to onSuccessFa rather than onSuccess, because the counts bean
                        // has its own callback.
                        mView.onSuccessFa(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDeviceDataDetail(String uid, String did) {
        if(!isViewAttached()){
            return;
        }

        // Shown before subscribing and hidden in both the success and the error branch, so the
        // indicator does not stay up after a failure.
        mView.showLoading();
        model.getDeviceDataDetail(uid,did)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<RecoveDeviceDetailsBean>bindAutoDispose())
                .subscribe(new Consumer<RecoveDeviceDetailsBean>() {
                    @Override
                    public void accept(RecoveDeviceDetailsBean bean) throws Exception {
                        // Hidden before onSuccess, so the indicator is already gone when the view
                        // handles the result.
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
