/*
 * Holds one page of orders: data wraps current_page and a list of order rows. Each row extends
 * BaseCustomViewModel. It carries an id, two status codes, the total and the creation time, plus
 * three small nested objects. These are contract with only a status, company with only a name, and
 * service with a name and picture. They are trimmed forms of the nested types in the order detail.
 */
package com.telrotro.user.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListBean {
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
         * 0 until set. No total page count is kept, so this class alone cannot tell whether more
         * pages exist.
         */
        private int current_page;
        /**
         * Null rather than empty when never set; guard it before iterating.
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
             * Raw int order status with no named meanings here.
             */
            private int status;
            /**
             * Row-level contract status. The nested contract also has a status, and nothing here
             * keeps them equal.
             */
            private int contract_status;
            /**
             * Total kept as a string; parse it before any arithmetic.
             */
            private String total_price;
            private String created_at;
            /**
             * contract, company and service are null until set, so a row display must check each
             * before reading its fields.
             */
            private ContractBean contract;
            private CompanyBean company;
            private ServiceBean service;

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

            public int getContract_status() {
                return contract_status;
            }

            public void setContract_status(int contract_status) {
                this.contract_status = contract_status;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public ContractBean getContract() {
                return contract;
            }

            public void setContract(ContractBean contract) {
                this.contract = contract;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public void setCompany(CompanyBean company) {
                this.company = company;
            }

            public ServiceBean getService() {
                return service;
            }

            public void setService(ServiceBean service) {
                this.service = service;
            }

            /**
             * Trimmed contract holding only its status, named status here rather than
             * contract_status.
             */
            public static class ContractBean {
                private int status;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }

            /**
             * Trimmed company holding only its name.
             */
            public static class CompanyBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Trimmed service with a name and a picture string. Nothing here loads or checks the
             * picture.
             */
            public static class ServiceBean {
                private String name;
                private String pic;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }
            }
        }
    }
}
