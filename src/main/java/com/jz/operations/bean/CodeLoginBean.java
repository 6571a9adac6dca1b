/*
 * Reply model holding code, msg and a data object whose nested types follow the reply's nesting:
 * the token and user fields sit in DataBean, and the bd id sits one level further down in
 * BdInfoBean.
 */
package com.jz.operations.bean;

/**
 * Login reply (password or code login): token and the user's details.
 */
public class CodeLoginBean {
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
        private String token;
        private String phone;
        private String name;
        /**
         * bdInfo is its own object, so getBdInfo can be null while the other fields are set; check
         * it before calling getBdId.
         */
        private BdInfoBean bdInfo;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BdInfoBean getBdInfo() {
            return bdInfo;
        }

        public void setBdInfo(BdInfoBean bdInfo) {
            this.bdInfo = bdInfo;
        }

        public static class BdInfoBean {
            /**
             * bdId is an int, so an unset value reads as 0 rather than null.
             */
            private int bdId;

            public int getBdId() {
                return bdId;
            }

            public void setBdId(int bdId) {
                this.bdId = bdId;
            }
        }
    }
}
