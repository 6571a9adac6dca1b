/*
 * Declares the three roles of the my-stores list screen. The presenter's three list methods take
 * the same filter and page arguments and differ only in which view callback gets the result. That
 * lets the view tell a first load, a pull-to-refresh and a next page apart, while the model offers
 * a single list request behind all three. getShowMoreData fetches a chain store's children, which
 * arrive through the MyStoreChildrenListBean overload of onSuccess.
 */
package com.jz.operations.ui.my_store_serach.contract;

import com.jz.operations.base.BaseView;
import com.jz.operations.bean.MyStoreChildrenListBean;
import com.jz.operations.bean.MyStoreListBean;

import io.reactivex.Flowable;

/**
 * MVP contract for the my-stores list: first load, refresh and load-more of one store-list
 * request, plus the child stores of a chain store.
 */
public interface MyStoreSearchContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable e);
        /**
         * onSuccess, onSuccessFresh and onSuccessLoadMore receive the same bean type; which one is
         * called tells the view which request it answers.
         */
        void onSuccess(MyStoreListBean bean);
        void onSuccessFresh(MyStoreListBean bean);
        void onSuccessLoadMore(MyStoreListBean bean);
        // Child stores of a chain store
        void onSuccess(MyStoreChildrenListBean bean);
    }

    interface Presenter {
        void getMyStoreListData(String brandId, String sceneId, String provinceId, String minCpm, String maxCpm, String cityId, String districtId, String keyword, String page, String pageSize);
        void getMyStoreListDataFresh(String brandId, String sceneId, String provinceId, String minCpm, String maxCpm, String cityId, String districtId, String keyword, String page, String pageSize);
        void getMyStoreListDataLoadMore(String brandId, String sceneId, String provinceId, String minCpm, String maxCpm, String cityId, String districtId, String keyword, String page, String pageSize);
        void getShowMoreData(String parentStoreId);
    }

    interface Model {
        Flowable<MyStoreListBean> getMyStoreListData(String brandId, String sceneId, String provinceId, String minCpm, String maxCpm, String cityId, String districtId, String keyword, String page, String pageSize);
        Flowable<MyStoreChildrenListBean> getShowMoreData(String parentStoreId);
    }
}
