/*
 * Paged reply model: data holds total and this page's stores as StoreBean.DataBean, the same type
 * the child-store list uses.
 */
package com.jz.operations.bean;

import java.util.List;

/**
 * One page of the store list.
 */
public class MyStoreListBean {
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total is separate from list, so it need not equal list.size(); as an int, it reads as 0
         * when not set.
         */
        private int total;
        private List<StoreBean.DataBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<StoreBean.DataBean> getList() {
            return list;
        }

        public void setList(List<StoreBean.DataBean> list) {
            this.list = list;
        }
    }
}
