/*
 * Reply model for a tree of departments: data holds the top-level departments, and each DataBean
 * lists its sub-departments as more DataBean, so one type covers every depth.
 */
package com.jz.operations.bean;

import java.util.List;

/**
 * Department tree.
 */
public class OrganizationBean {
    private String code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * deptId is a string, so compare ids with equals.
         */
        private String deptId;
        private String deptName;
        /**
         * Recursion over children must stop when it is null or empty; the type puts no limit on
         * depth.
         */
        private List<DataBean> children;

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }
    }
}
