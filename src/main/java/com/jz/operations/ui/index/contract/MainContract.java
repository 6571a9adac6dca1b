/*
 * Declares the home screen's request and reply roles. The presenter takes request calls, the model
 * turns each into a Flowable, and replies come back to the view through its overloaded onSuccess
 * methods or onError. A dictionary fetch can go through getData, which is answered by the shared
 * onSuccess(DictTypeBean). It can also go through one of the four loading variants, each answered
 * by its own method, so the view can tell which dictionary a reply fills.
 */
package com.jz.operations.ui.index.contract;

import android.app.Activity;

import com.jz.operations.base.BaseView;
import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.bean.OrganizationBean;
import com.jz.operations.bean.UpdateBean;

import io.reactivex.Flowable;

/**
 * Ties together the home screen, its presenter and its data source.
 */
public interface MainContract {
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable e);

        /**
         * Replies of the four loading dictionary requests, one per dictionary.
         */
        void onSuccessType(DictTypeBean bean);
        void onSuccessName(DictTypeBean bean);
        void onSuccessPrice(DictTypeBean bean);
        void onSuccessDeviceType(DictTypeBean bean);

        /**
         * Reply of getData, whatever the dictionary.
         */
        void onSuccess(DictTypeBean bean);
        /**
         * Overloads are picked by the reply's static type, so each request kind needs its own bean
         * class to reach a distinct handler.
         */
        void onSuccess(UpdateBean bean);
        void onSuccess(OrganizationBean bean);
    }

    interface Model {
        Flowable<DictTypeBean> getData(String dictTypeId);
        Flowable<UpdateBean> getUpdate(String type);
        Flowable<OrganizationBean> getListDeptTree();
    }

    interface Presenter {
        void getData(String dictTypeId); //获取数据字典，无加载
        void getDataLoadingType(String dictTypeId);
        void getDataLoadingName(String dictTypeId);
        void getDataLoadingPrice(String dictTypeId);
        void getDataLoadingDeviceType(String dictTypeId);
        void getUpdate(String type); //获取最新版本
        void getListDeptTree(); //获取组织架构
        void updateMethod(Activity activity); //提示更新
    }
}
