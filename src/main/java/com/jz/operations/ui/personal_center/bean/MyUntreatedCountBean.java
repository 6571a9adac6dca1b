/*
 * Plain getters and setters for the untreated-count reply. PersonalCenterActivity reads data only
 * when code is 000000. The two counts are ints, so an unset count reads as 0, while data stays
 * null until it is set.
 */
package com.jz.operations.ui.personal_center.bean;

/**
 * Untreated approvals: started by the user (initiateCount) and waiting for the user's review (reviewCount).
 */
public class MyUntreatedCountBean {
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
        private int initiateCount;
        private int reviewCount;

        public int getInitiateCount() {
            return initiateCount;
        }

        public void setInitiateCount(int initiateCount) {
            this.initiateCount = initiateCount;
        }

        public int getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }
    }
}
