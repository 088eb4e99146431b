/*
 * Lists the companies an invoice can be issued under. It holds a numeric code plus a flat list of
 * entries, each pairing a company_id with a display name.
 */
package com.telrotro.user.bean;

import java.util.List;

/**
 * 可开票的公司（开票主体）列表
 */
public class InvoiceCompanyListBean {

    private int code;
    /**
     * Null when never set. Unlike the order lists, there is no page wrapper around it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int company_id;
        private String name;

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
