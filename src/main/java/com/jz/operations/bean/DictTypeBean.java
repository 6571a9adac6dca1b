/*
 * General dictionary reply model, a superset of DictNameBean and DictPriceBean: each group also
 * carries its dictTypeId, and each entry may have one level of children. Entries and children both
 * keep a title for display and a code in a payload object, so lookups go through
 * getPayload().getCode() at either level.
 */
package com.jz.operations.bean;

import java.util.List;

/**
 * Dictionary reply (10 store types, 14 contact types, 15 prices, 17 device types).
 */
public class DictTypeBean {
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
         * dictTypeId is a string, so a group is picked by string comparison, for example
         * "10".equals(getDictTypeId()); comparing it with an Integer never matches.
         */
        private String dictTypeId;
        private List<DictsBean> dicts;

        public String getDictTypeId() {
            return dictTypeId;
        }

        public void setDictTypeId(String dictTypeId) {
            this.dictTypeId = dictTypeId;
        }

        public List<DictsBean> getDicts() {
            return dicts;
        }

        public void setDicts(List<DictsBean> dicts) {
            this.dicts = dicts;
        }

        public static class DictsBean {
            private String title;
            /**
             * payload is null when no value was set, so guard it before calling getCode.
             */
            private PayloadBean payload;
            /**
             * ChildrenBean has no children list of its own, so this model holds at most two
             * levels: the entry and its child.
             */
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

            /**
             * ChildrenBean uses PayloadBeanX, a separate class from PayloadBean with the same
             * single code field, so the two payload types cannot be swapped in code.
             */
            public static class ChildrenBean {
                private String title;
                private PayloadBeanX payload;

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
    }
}
