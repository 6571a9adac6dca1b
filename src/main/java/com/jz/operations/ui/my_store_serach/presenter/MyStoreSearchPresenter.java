/*
 * Drives the store-search screen by asking MyStoreSearchModel for data and handing each result or
 * error to the attached view. Each request method returns early when no view is attached.
 * Otherwise it applies the RxScheduler.Flo_io_main transformer and the view's bindAutoDispose
 * before subscribing, so each subscription goes through whatever binding the view supplies. The
 * three list methods make the same model request and differ only in loading indicators and in
 * which success callback gets the page: onSuccess, onSuccessFresh or onSuccessLoadMore. Errors
 * from all four methods go to onError.
 */
package com.jz.operations.ui.my_store_serach.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.bean.MyStoreChildrenListBean;
import com.jz.operations.bean.MyStoreListBean;
import com.jz.operations.net.RxScheduler;
import com.jz.operations.ui.my_store_serach.contract.MyStoreSearchContract;
import com.jz.operations.ui.my_store_serach.model.MyStoreSearchModel;

import io.reactivex.functions.Consumer;

public class MyStoreSearchPresenter extends BasePresenter<MyStoreSearchContract.View> implements MyStoreSearchContract.Presenter {
    /**
     * Created once in the constructor and reused by every request.
     */
    private MyStoreSearchContract.Model model;

    public MyStoreSearchPresenter() {
        model = new MyStoreSearchModel();
    }


    @Override
    public void getMyStoreListData(String brandId, String sceneId, String provinceId, String minCpm, String maxCpm, String cityId, String districtId, String keyword, String page, String pageSize) {
        // Nothing is fetched without a view, since every step below calls into mView.
        if (!isViewAttached()) {
            return;
        }
        // Only this variant shows the loading indicator, so both callbacks must hide it; a success
        // or failure path that skipped hideLoading would leave the indicator on screen.
        mView.showLoading();
        model.getMyStoreListData( brandId,sceneId,provinceId,minCpm,maxCpm,cityId,districtId,keyword,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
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

    /**
     * Makes the same request as getMyStoreListData but never shows or hides the loading indicator,
     * and a page arrives at onSuccessFresh instead of onSuccess.
     */
    @Override
    public void getMyStoreListDataFresh(String brandId, String sceneId, String provinceId, String minCpm, String maxCpm, String cityId, String districtId, String keyword, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getMyStoreListData( brandId,sceneId,provinceId,minCpm,maxCpm,cityId,districtId,keyword,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * Also skips the loading indicator, and the page comes back through onSuccessLoadMore; the
     * caller chooses the page and pageSize values, which pass through unchanged.
     */
    @Override
    public void getMyStoreListDataLoadMore(String brandId, String sceneId, String provinceId, String minCpm, String maxCpm, String cityId, String districtId, String keyword, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getMyStoreListData( brandId,sceneId,provinceId,minCpm,maxCpm,cityId,districtId,keyword,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * Passes the MyStoreChildrenListBean for parentStoreId to the view's onSuccess overload for
     * that type, which the compiler chooses from the argument's static type.
     */
    @Override
    public void getShowMoreData(String parentStoreId) {
        if (!isViewAttached()) {
            return;
        }
        model.getShowMoreData(parentStoreId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreChildrenListBean>() {
                    @Override
                    public void accept(MyStoreChildrenListBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });

    }
}
