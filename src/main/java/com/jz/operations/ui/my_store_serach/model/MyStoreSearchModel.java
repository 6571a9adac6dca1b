/*
 * Supplies the store-search data as RxJava Flowables, each one delegating straight to the shared
 * RetrofitClient API with no change to its arguments or results.
 */
package com.jz.operations.ui.my_store_serach.model;

import com.jz.operations.bean.MyStoreChildrenListBean;
import com.jz.operations.bean.MyStoreListBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.my_store_serach.contract.MyStoreSearchContract;

import io.reactivex.Flowable;

public class MyStoreSearchModel implements MyStoreSearchContract.Model {
    @Override
    public Flowable<MyStoreListBean> getMyStoreListData(String brandId, String sceneId, String provinceId, String minCpm, String maxCpm, String cityId, String districtId, String keyword, String page, String pageSize) {
        // All ten filter and paging values pass through as strings, in the order the API method
        // declares them; nothing is defaulted or validated here.
        return RetrofitClient.getInstance().getApi().getMyStoreListBean(brandId,sceneId,provinceId,minCpm,maxCpm,cityId,districtId,keyword,page,pageSize);

    }

    @Override
    public Flowable<MyStoreChildrenListBean> getShowMoreData(String parentStoreId) {
        return RetrofitClient.getInstance().getApi().getMyStoreChildrenListBean(parentStoreId);

    }
}
