/*
 * Holds one page of orders that can be invoiced: data wraps the current page and a list of rows.
 * Each row has an id, service name, paid price, creation time and a selected flag. Selection lives
 * on each row object, so it is lost whenever rows are replaced by newly built ones.
 */
package com.telrotro.user.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 可开票的订单列表
 */
public class InvoiceOrderListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * 0 until set; the class does not check it.
         */
        private int current_page;
        /**
         * Null until set rather than empty; guard before iterating or counting selected rows.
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
            private String service_name;
            /**
             * String amount, so summing the selected rows needs each value parsed first.
             */
            private String pay_price;
            private String created_at;
            /**
             * 本地选中状态，不来自接口
             */
            private boolean chick;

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

            public boolean isChick() {
                return chick;
            }

            /**
             * Changes only this row's flag and leaves other rows untouched. Any limit on how many
             * rows may be chosen must be enforced by the caller.
             */
            public void setChick(boolean chick) {
                this.chick = chick;
            }
        }
    }
}
