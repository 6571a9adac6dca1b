/*
 * Reply model for one store, and the store type reused by the store lists: code and msg wrap one
 * DataBean. Several fields come in pairs of a coded value and a matching Str text, such as
 * storeRegionCode with storeRegionStr and storeTypeCode with storeTypeStr. Prices and childCount
 * are ints and the coordinates are doubles, so unset values read as 0 rather than null.
 */
package com.jz.operations.bean;

/**
 * A store. Region and type codes are JSON arrays in strings; amounts are in fen; childCount counts child stores.
 */
public class StoreBean {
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
        private String storeId;
        private String storeName;
        /**
         * The code text must be parsed, for example with new JSONArray(getStoreRegionCode()),
         * before the code of one level can be read; malformed text makes that constructor throw
         * JSONException.
         */
        private String storeRegionCode;
        private String storeRegionStr;
        private String storeAddress;
        /**
         * storeTypeCode has the same array-in-a-string form, so the same parsing applies.
         */
        private String storeTypeCode;
        private String storeTypeStr;
        /**
         * storePerson, storePersonStr and storePersonName are three separate strings; nothing here
         * keeps them in step, so setting one leaves the others as they were.
         */
        private String storePerson;
        private String storePersonStr;
        private String storePersonName;
        /**
         * storePhone is a string, so leading zeros and plus signs are kept.
         */
        private String storePhone;
        /**
         * storePrice, storeMaxPrice and storeExpense are ints in fen; to show yuan, divide by
         * 100.0, so 1999 gives 19.99, whereas integer division by 100 would drop the fraction and
         * give 19.
         */
        private int storePrice;
        private int storeMaxPrice;
        private int storeExpense;
        /**
         * isChain is a string flag, so test it with equals against a string literal, not as a
         * boolean.
         */
        private String isChain;
        /**
         * Start and end dates are plain strings; nothing here parses them or checks that the end
         * follows the start.
         */
        private String storeStartDate;
        private String storeEndDate;
        /**
         * storeImage is a single string, so only one image fits per store.
         */
        private String storeImage;
        /**
         * Latitude and longitude are doubles; a store with no position reads 0.0 for both, which
         * is also a real point, so 0.0 alone cannot mark a missing position.
         */
        private double storeLatitude;
        private double storeLongitude;
        /**
         * A store whose count was never set reads 0 here.
         */
        private int childCount;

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

        public String getStoreRegionCode() {
            return storeRegionCode;
        }

        public void setStoreRegionCode(String storeRegionCode) {
            this.storeRegionCode = storeRegionCode;
        }

        public String getStoreRegionStr() {
            return storeRegionStr;
        }

        public void setStoreRegionStr(String storeRegionStr) {
            this.storeRegionStr = storeRegionStr;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreTypeCode() {
            return storeTypeCode;
        }

        public void setStoreTypeCode(String storeTypeCode) {
            this.storeTypeCode = storeTypeCode;
        }

        public String getStoreTypeStr() {
            return storeTypeStr;
        }

        public void setStoreTypeStr(String storeTypeStr) {
            this.storeTypeStr = storeTypeStr;
        }

        public String getStorePerson() {
            return storePerson;
        }

        public void setStorePerson(String storePerson) {
            this.storePerson = storePerson;
        }

        public String getStorePersonStr() {
            return storePersonStr;
        }

        public void setStorePersonStr(String storePersonStr) {
            this.storePersonStr = storePersonStr;
        }

        public String getStorePersonName() {
            return storePersonName;
        }

        public void setStorePersonName(String storePersonName) {
            this.storePersonName = storePersonName;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public int getStorePrice() {
            return storePrice;
        }

        public void setStorePrice(int storePrice) {
            this.storePrice = storePrice;
        }

        public int getStoreMaxPrice() {
            return storeMaxPrice;
        }

        public void setStoreMaxPrice(int storeMaxPrice) {
            this.storeMaxPrice = storeMaxPrice;
        }

        public int getStoreExpense() {
            return storeExpense;
        }

        public void setStoreExpense(int storeExpense) {
            this.storeExpense = storeExpense;
        }

        public String getIsChain() {
            return isChain;
        }

        public void setIsChain(String isChain) {
            this.isChain = isChain;
        }

        public String getStoreStartDate() {
            return storeStartDate;
        }

        public void setStoreStartDate(String storeStartDate) {
            this.storeStartDate = storeStartDate;
        }

        public String getStoreEndDate() {
            return storeEndDate;
        }

        public void setStoreEndDate(String storeEndDate) {
            this.storeEndDate = storeEndDate;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        public double getStoreLatitude() {
            return storeLatitude;
        }

        public void setStoreLatitude(double storeLatitude) {
            this.storeLatitude = storeLatitude;
        }

        public double getStoreLongitude() {
            return storeLongitude;
        }

        public void setStoreLongitude(double storeLongitude) {
            this.storeLongitude = storeLongitude;
        }

        public int getChildCount() {
            return childCount;
        }

        public void setChildCount(int childCount) {
            this.childCount = childCount;
        }
    }
}
