/*
 * Drives the home screen. Each request method checks that a view is attached, asks MainModel for a
 * Flowable, applies RxScheduler.Flo_io_main() and the view's bindAutoDispose, and forwards the
 * reply or the error to mView. The loading dictionary requests share one body that pairs
 * showLoading with hideLoading on both outcomes. getUpdate stores its reply in updateBean, and
 * updateMethod passes that field as it stands to LoginPresenter.showUpdateDialog, so updateMethod
 * expects a successful getUpdate first.
 */
package com.jz.operations.ui.index.presenter;

import android.app.Activity;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.bean.OrganizationBean;
import com.jz.operations.bean.UpdateBean;
import com.jz.operations.net.RxScheduler;
import com.jz.operations.ui.index.contract.MainContract;
import com.jz.operations.ui.index.model.MainModel;
import com.jz.operations.ui.login.presenter.LoginPresenter;

import io.reactivex.functions.Consumer;

/**
 * getData, getUpdate and getListDeptTree run without loading; the four loading variants show it
 * and hide it on either outcome. Every error goes to onError.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    /**
     * Created with the presenter and never replaced, so every request here goes through MainModel.
     */
    private MainContract.Model model = new MainModel();

    /**
     * Reply of the last update check; updateMethod reads the download address from it.
     */
    private UpdateBean updateBean;

    @Override
    public void getData(String dictTypeId) {
        // With no attached view there is no mView to receive the reply, so the request is never
        // built or sent.
        if (!isViewAttached()) return;
        model.getData(dictTypeId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DictTypeBean>() {
                    @Override
                    public void accept(DictTypeBean bean) throws Exception {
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
    public void getDataLoadingType(String dictTypeId) {
        // The type, name, price and device-type requests differ only in which view method the
        // lambda calls; the dictionary id alone decides what is fetched.
        getDataLoading(dictTypeId, bean -> mView.onSuccessType(bean));
    }

    @Override
    public void getDataLoadingName(String dictTypeId) {
        getDataLoading(dictTypeId, bean -> mView.onSuccessName(bean));
    }

    @Override
    public void getDataLoadingPrice(String dictTypeId) {
        getDataLoading(dictTypeId, bean -> mView.onSuccessPrice(bean));
    }

    @Override
    public void getDataLoadingDeviceType(String dictTypeId) {
        getDataLoading(dictTypeId, bean -> mView.onSuccessDeviceType(bean));
    }

    /**
     * Shared body of the four loading variants; only the reply method differs.
     */
    private void getDataLoading(String dictTypeId, final Consumer<DictTypeBean> reply) {
        if (!isViewAttached()) return;
        // Shown before subscribing; both consumers below hide it first, so the view leaves the
        // loading state whether the request succeeds or fails.
        mView.showLoading();
        model.getData(dictTypeId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DictTypeBean>() {
                    @Override
                    public void accept(DictTypeBean bean) throws Exception {
                        mView.hideLoading();
                        // hideLoading runs before the reply, so loading is already off even if the
                        // reply handler throws.
                        reply.accept(bean);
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
    public void getUpdate(String type) {
        if (!isViewAttached()) return;
        model.getUpdate(type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UpdateBean>() {
                    @Override
                    public void accept(UpdateBean bean) throws Exception {
                        // Stored before the view is told, so a view that calls updateMethod from
                        // onSuccess already finds this reply.
                        updateBean = bean;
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
    public void getListDeptTree() {
        if (!isViewAttached()) return;
        model.getListDeptTree()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrganizationBean>() {
                    @Override
                    public void accept(OrganizationBean bean) throws Exception {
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
    public void updateMethod(Activity activity) {
        // Reuses LoginPresenter's dialog with the reply kept by getUpdate; no view check is made
        // here because the Activity is passed in directly.
        LoginPresenter.showUpdateDialog(activity, updateBean);
    }
}
