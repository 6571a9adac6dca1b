/*
 * Tree model for a region hierarchy: the root holds a title, a payload with the code and a list of
 * ChildrenBean. ChildrenBean refers to itself through its own children list, so the same type
 * serves every level below the root. A walk can recurse until children is null or empty.
 */
package com.jz.operations.bean;

import java.util.List;

/**
 * One province of assets/area.json: cities below it, districts below those.
 */
public class MyCityBean {
    private String title;
    private PayloadBean payload;
    private List<ChildrenBean> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class PayloadBean {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public static class ChildrenBean {
        private String title;
        private PayloadBeanX payload;
        /**
         * On the deepest level this list may be null, so recursion must stop on null as well as on
         * an empty list.
         */
        private List<ChildrenBean> children;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public PayloadBeanX getPayload() {
            return payload;
        }

        public void setPayload(PayloadBeanX payload) {
            this.payload = payload;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * PayloadBeanX repeats PayloadBean's single code field as a separate class, so root and
         * child payloads are distinct types.
         */
        public static class PayloadBeanX {
            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
