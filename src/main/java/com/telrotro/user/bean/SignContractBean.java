/*
 * Carries a numeric code plus a data object holding one shortUrl string. data and shortUrl are
 * both null until set, so check both before opening the link.
 */
package com.telrotro.user.bean;

/**
 * 合同签署地址
 */
public class SignContractBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String shortUrl;

        public String getShortUrl() {
            return shortUrl;
        }

        public void setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
        }
    }
}
