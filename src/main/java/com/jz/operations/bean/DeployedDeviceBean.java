/*
 * Reply model for paged device lists, nested three deep: DataBean carries the total and the page's
 * stores, each ListBean is one store with its installed devices, and each
 * InstalledDeviceListVosBean is one device with its status and takings. The RelPay amounts are
 * strings while the order and refund fields are ints, so they need different handling: the strings
 * must be parsed and can be null, while the ints default to 0.
 */
package com.jz.operations.bean;

import java.util.List;

/**
 * One page of a store's deployed devices. Amounts are fen strings; state "0" offline, "1" online.
 */
public class DeployedDeviceBean {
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
         * total is held apart from list, so it need not equal list.size(); an unset total reads as
         * 0.
         */
        private int total;
        /**
         * Stores on this page; null when no list was set, so check it before iterating.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * storeId is a string, so compare ids with equals.
             */
            private String storeId;
            private String storeName;
            /**
             * Devices are grouped under their store, so building a flat device list takes a nested
             * walk, with stores outer and devices inner.
             */
            private List<InstalledDeviceListVosBean> installedDeviceListVos;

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

            public List<InstalledDeviceListVosBean> getInstalledDeviceListVos() {
                return installedDeviceListVos;
            }

            public void setInstalledDeviceListVos(List<InstalledDeviceListVosBean> installedDeviceListVos) {
                this.installedDeviceListVos = installedDeviceListVos;
            }

            public static class InstalledDeviceListVosBean {
                private String deviceId;
                /**
                 * deviceType holds the type as the reply gives it; nothing here maps it to a
                 * label.
                 */
                private String deviceType;
                /**
                 * state is a string, so compare it with "1".equals(state) rather than ==, which
                 * tests identity; a null state then counts as not online instead of throwing.
                 */
                private String state;
                /**
                 * The deploy date arrives already formatted as text and is not parsed here.
                 */
                private String deployDateStr;
                /**
                 * To show yuan, parse the fen string and divide by 100.0, so "1250" gives 12.50; a
                 * null or non-numeric value makes Integer.parseInt throw, so guard it first.
                 */
                private String sumRelPay;
                /**
                 * yesterdayRelPay and todayRelPay follow the same fen-string rule, so a value of
                 * "300" reads as 3.00 yuan.
                 */
                private String yesterdayRelPay;
                private String todayRelPay;
                /**
                 * The refund and order fields are ints, so a missing one reads as 0, unlike the
                 * RelPay strings, which read as null.
                 */
                private int sumRefund;
                private int successOrder;
                private int todaySuccessOrder;
                private int yesterdaySuccessOrder;
                private int yesterdayRefund;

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

                public String getSumRelPay() {
                    return sumRelPay;
                }

                public void setSumRelPay(String sumRelPay) {
                    this.sumRelPay = sumRelPay;
                }

                public String getYesterdayRelPay() {
                    return yesterdayRelPay;
                }

                public void setYesterdayRelPay(String yesterdayRelPay) {
                    this.yesterdayRelPay = yesterdayRelPay;
                }

                public String getTodayRelPay() {
                    return todayRelPay;
                }

                public void setTodayRelPay(String todayRelPay) {
                    this.todayRelPay = todayRelPay;
                }

                public int getSumRefund() {
                    return sumRefund;
                }

                public void setSumRefund(int sumRefund) {
                    this.sumRefund = sumRefund;
                }

                public int getSuccessOrder() {
                    return successOrder;
                }

                public void setSuccessOrder(int successOrder) {
                    this.successOrder = successOrder;
                }

                public int getTodaySuccessOrder() {
                    return todaySuccessOrder;
                }

                public void setTodaySuccessOrder(int todaySuccessOrder) {
                    this.todaySuccessOrder = todaySuccessOrder;
                }

                public int getYesterdaySuccessOrder() {
                    return yesterdaySuccessOrder;
                }

                public void setYesterdaySuccessOrder(int yesterdaySuccessOrder) {
                    this.yesterdaySuccessOrder = yesterdaySuccessOrder;
                }

                public int getYesterdayRefund() {
                    return yesterdayRefund;
                }

                public void setYesterdayRefund(int yesterdayRefund) {
                    this.yesterdayRefund = yesterdayRefund;
                }
            }
        }
    }
}
