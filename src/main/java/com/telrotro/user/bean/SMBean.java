/*
 * Carries a numeric code and a data object with a single shortLink string. data and shortLink are
 * both null until set, so check data before reading the link.
 */
package com.telrotro.user.bean;

/**
 * 实名/企业认证
 */
public class SMBean {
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
        private String shortLink;

        public String getShortLink() {
            return shortLink;
        }

        public void setShortLink(String shortLink) {
            this.shortLink = shortLink;
        }
    }
}
