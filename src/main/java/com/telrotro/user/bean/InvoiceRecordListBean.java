/*
 * Holds one page of past invoice requests: data wraps current_page and a list of records. Each
 * record extends BaseCustomViewModel. It shares id, invoice_type, status, created_at, content and
 * price with the invoice detail, but omits that bean's title, contact and bank fields.
 */
package com.telrotro.user.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 开票记录列表
 */
public class InvoiceRecordListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * 0 until set; no total count sits beside it.
         */
        private int current_page;
        /**
         * Null until set; check it before iterating.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean extends BaseCustomViewModel {
            private int id;
            /**
             * invoice_type and status are raw int codes; their meanings are not given in this
             * class.
             */
            private int invoice_type;
            private int status;
            /**
             * Request time as a plain string, not parsed here.
             */
            private String created_at;
            private String content;
            /**
             * Amount as a string; parse it before comparing or summing.
             */
            private String price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getInvoice_type() {
                return invoice_type;
            }

            public void setInvoice_type(int invoice_type) {
                this.invoice_type = invoice_type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
