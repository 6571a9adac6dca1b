/*
 * Reply model for a dictionary: data is a list of groups, and each group holds dicts entries that
 * pair a display title with a code inside a payload object. It has the same shape as
 * DictPriceBean, but the two are distinct types, so a reply parsed as one cannot be passed where
 * the other is expected.
 */
package com.jz.operations.bean;

import java.util.List;

/**
 * Contact-type dictionary (14) as NewStoreActivity reads it.
 */
public class DictNameBean {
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
        private List<DictsBean> dicts;

        public List<DictsBean> getDicts() {
            return dicts;
        }

        public void setDicts(List<DictsBean> dicts) {
            this.dicts = dicts;
        }

        public static class DictsBean {
            private String title;
            /**
             * The code sits one level down in payload, so reading it takes getPayload().getCode(),
             * and payload is null when it was never set.
             */
            private PayloadBean payload;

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

            public static class PayloadBean {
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
