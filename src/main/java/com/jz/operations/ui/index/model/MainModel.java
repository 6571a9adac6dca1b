/*
 * Supplies the home screen's three requests by handing each call straight to the API object from
 * RetrofitClient.getInstance(), with no threading, caching or error handling of its own;
 * MainPresenter adds scheduling and lifecycle binding to the Flowables it returns.
 */
package com.jz.operations.ui.index.model;

import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.bean.OrganizationBean;
import com.jz.operations.bean.UpdateBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.index.contract.MainContract;

import io.reactivex.Flowable;

/**
 * Thin pass-through to the shared Retrofit API.
 */
public class MainModel implements MainContract.Model {
    @Override
    public Flowable<DictTypeBean> getData(String dictTypeId) {
        return RetrofitClient.getInstance().getApi().getData(dictTypeId);
    }

    @Override
    public Flowable<UpdateBean> getUpdate(String type) {
        return RetrofitClient.getInstance().getApi().getUpdate(type);
    }

    @Override
    public Flowable<OrganizationBean> getListDeptTree() {
        return RetrofitClient.getInstance().getApi().getListDeptTree();
    }
}
