/*
 * Wraps the reply to an invoice request as a numeric code plus a data object holding one id. Both
 * are plain fields with no checks, and the id defaults to 0.
 */
package com.telrotro.user.bean;

/**
 * 开具发票的返回结果
 */
public class InvoiceCommonBean {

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
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
