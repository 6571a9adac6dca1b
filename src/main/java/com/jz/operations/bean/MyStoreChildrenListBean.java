/*
 * Reply model whose data is a plain list of StoreBean.DataBean, so child stores carry the same
 * store fields, and code that handles one store can handle each child.
 */
package com.jz.operations.bean;

import java.util.List;

/**
 * Child stores of a chain store.
 */
public class MyStoreChildrenListBean {
    private String code;
    private String msg;
    private List<StoreBean.DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<StoreBean.DataBean> getData() {
        return data;
    }

    public void setData(List<StoreBean.DataBean> data) {
        this.data = data;
    }
}
