/*
 * Gson-mapped reply to the newest-version request, in the shared {code, msg, data} shape; data
 * carries the version code and the address to download that version from.
 */
package com.jz.operations.bean;

/**
 * Newest app version; newVersion is an integer version code as a string.
 */
public class UpdateBean {
    /**
     * "000000" marks success, as in every reply listed in ApiService.
     */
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
         * Kept as text exactly as the backend sends it, so a caller comparing versions must parse
         * it to a number first.
         */
        private String newVersion;
        private String downloadUrl;

        public String getNewVersion() {
            return newVersion;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
