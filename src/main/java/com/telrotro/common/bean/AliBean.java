/*
 * Holds a payment order response whose only payload is a url nested inside data.
 */
package com.telrotro.common.bean;

/**
 * 支付宝下单返回：{data:{url}}
 */
public class AliBean {

    /**
     * Stays null until set, so callers check it before reading the url.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
