/*
 * Holds one page of the orders included in an invoice. data wraps the current page number and a
 * list of rows. Each row extends BaseCustomViewModel and gives the order id, service name, paid
 * price and creation time.
 */
package com.telrotro.user.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 发票所含的订单列表
 */
public class InvoiceOfOrderListBean {

    /**
     * Null until set; check it before reading the page.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * 0 until set; no total page count is kept, so this class alone cannot tell whether more
         * pages follow.
         */
        private int current_page;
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

        /**
         * Same four fields as an invoiceable order row, but without the local selection flag.
         */
        public static class DataBean extends BaseCustomViewModel {
            private int id;
            private String service_name;
            /**
             * Paid price kept as a string; parse it before any arithmetic.
             */
            private String pay_price;
            /**
             * Creation time is plain text with no parsing here.
             */
            private String created_at;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getPay_price() {
                return pay_price;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
