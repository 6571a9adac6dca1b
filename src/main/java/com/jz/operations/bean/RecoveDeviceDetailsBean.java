/*
 * Reply model for a single device: code and msg plus one DataBean that gives the device's id, its
 * type, the store it is placed in, its state and its deploy date.
 */
package com.jz.operations.bean;

/**
 * One device's detail.
 */
public class RecoveDeviceDetailsBean {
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
        private String deviceId;
        private String deviceType;
        /**
         * storeId and storeName place the device; they are strings, so an unset store reads as
         * null.
         */
        private String storeId;
        private String storeName;
        /**
         * state is a string, so match it with equals, as in "1".equals(getState()); a null state
         * then simply fails the match rather than throwing.
         */
        private String state;
        /**
         * The deploy date comes as text; nothing here parses it.
         */
        private String deployDateStr;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getDeployDateStr() {
            return deployDateStr;
        }

        public void setDeployDateStr(String deployDateStr) {
            this.deployDateStr = deployDateStr;
        }
    }
}
