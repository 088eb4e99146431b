/*
 * Models one page of a contract list. The top-level data object holds the current page number and
 * a list of contract rows. Each row extends BaseCustomViewModel, so it can be passed wherever that
 * type is expected. No logic sits here; every accessor just reads or writes its field.
 */
package com.telrotro.user.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 合同列表
 */
public class ContractListBean {
    /**
     * Null until set, so callers must check it before reaching the page number or the rows.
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
         * Defaults to 0 when never set; the class does not check the page range.
         */
        private int current_page;
        /**
         * Null rather than empty if never set, so iterate only after a null check.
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
             * Raw int code; this class assigns no meaning to its values.
             */
            private int status;
            private String company_name;
            private String member_name;
            /**
             * Both times are plain strings; nothing here parses or formats them.
             */
            private String sign_initiate_time;
            private String sign_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getSign_initiate_time() {
                return sign_initiate_time;
            }

            public void setSign_initiate_time(String sign_initiate_time) {
                this.sign_initiate_time = sign_initiate_time;
            }

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }
        }
    }
}
