/*
 * Models the full detail of one order. The data object holds the order's codes, times and total,
 * the company's bank details, and three nested objects. These are company (with its customer
 * link), service (with spec and time labels and a list of service objects) and contract (signing
 * parties, times and status). No method computes anything; every value is read back exactly as
 * set. Any nested object left unset comes back null, so check company, service and contract before
 * reading into them.
 */
package com.telrotro.user.bean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDeatilBean {
    /**
     * Null until set; every other value sits below it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * type and status are raw int codes with no meaning assigned in this class.
         */
        private int type;
        private int status;
        /**
         * Kept as an int rather than a boolean, so callers compare it to explicit numbers; it is 0
         * when never set.
         */
        private int is_invoice;
        /**
         * Order-level contract status. ContractBean below carries its own contract_status, and
         * nothing here keeps the two equal.
         */
        private int contract_status;
        /**
         * Top-level company_id. CustomerBean also holds a company_id, and nothing here ties them
         * together.
         */
        private int company_id;
        /**
         * The order number is text, so leading zeros and long values are kept intact.
         */
        private String order_no;
        private String created_at;
        /**
         * Times are plain strings, with no parsing or time zone handling here.
         */
        private String pay_time;
        private String pay_remark;
        /**
         * Total kept as a string; parse it before arithmetic, and expect failure on malformed
         * text.
         */
        private String total_price;
        /**
         * The company's account name, bank name, account and bank number are held as plain strings
         * with no masking or decryption step.
         */
        private String company_account_name;
        private String company_bank_name;
        private String company_bank_account;
        private String company_bank_num;
        /**
         * company, service and contract are null until set; check each before calling its getters.
         */
        private CompanyBean company;
        private ServiceBean service;
        private ContractBean contract;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_invoice() {
            return is_invoice;
        }

        public void setIs_invoice(int is_invoice) {
            this.is_invoice = is_invoice;
        }

        public int getContract_status() {
            return contract_status;
        }

        public void setContract_status(int contract_status) {
            this.contract_status = contract_status;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_remark() {
            return pay_remark;
        }

        public void setPay_remark(String pay_remark) {
            this.pay_remark = pay_remark;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getCompany_account_name() {
            return company_account_name;
        }

        public void setCompany_account_name(String company_account_name) {
            this.company_account_name = company_account_name;
        }

        public String getCompany_bank_name() {
            return company_bank_name;
        }

        public void setCompany_bank_name(String company_bank_name) {
            this.company_bank_name = company_bank_name;
        }

        public String getCompany_bank_account() {
            return company_bank_account;
        }

        public void setCompany_bank_account(String company_bank_account) {
            this.company_bank_account = company_bank_account;
        }

        public String getCompany_bank_num() {
            return company_bank_num;
        }

        public void setCompany_bank_num(String company_bank_num) {
            this.company_bank_num = company_bank_num;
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

        public ContractBean getContract() {
            return contract;
        }

        public void setContract(ContractBean contract) {
            this.contract = contract;
        }

        /**
         * Company summary: name, logo and a nested customer link.
         */
        public static class CompanyBean {
            private String name;
            /**
             * The logo is a plain string that the class neither checks nor loads.
             */
            private String logo;
            /**
             * Null until set; it carries a customer_id and company_id pair.
             */
            private CustomerBean customer;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public CustomerBean getCustomer() {
                return customer;
            }

            public void setCustomer(CustomerBean customer) {
                this.customer = customer;
            }

            /**
             * Pairs a customer id with a company id; both are 0 when never set.
             */
            public static class CustomerBean {
                private int customer_id;
                private int company_id;

                public int getCustomer_id() {
                    return customer_id;
                }

                public void setCustomer_id(int customer_id) {
                    this.customer_id = customer_id;
                }

                public int getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }
            }
        }

        /**
         * Describes the purchased service. Compared with the order list row's ServiceBean, it adds
         * id, status, quantity, service objects, spec and time.
         */
        public static class ServiceBean {
            private int id;
            /**
             * Service status is a raw int code, separate from the order's own status.
             */
            private int status;
            private String name;
            private String pic;
            /**
             * Quantity as an int, 0 when never set; no range check is made.
             */
            private int num;
            /**
             * List of plain strings, null rather than empty when never set, so guard it before
             * joining or iterating.
             */
            private List<String> service_object;
            /**
             * spec and time each wrap only a name string. Both are null until set, so reading
             * either name needs two null checks.
             */
            private SpecBean spec;
            private TimeBean time;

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

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public List<String> getService_object() {
                return service_object;
            }

            public void setService_object(List<String> service_object) {
                this.service_object = service_object;
            }

            public SpecBean getSpec() {
                return spec;
            }

            public void setSpec(SpecBean spec) {
                this.spec = spec;
            }

            public TimeBean getTime() {
                return time;
            }

            public void setTime(TimeBean time) {
                this.time = time;
            }

            /**
             * Holds just the spec's name.
             */
            public static class SpecBean {
                public String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Wraps a single name string for the service's time label.
             */
            public static class TimeBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Contract summary on the order: id, the two signing parties, the initiation and signing
         * times, and its own status. It has the same fields as a contract list row, except the
         * status is named contract_status here.
         */
        public static class ContractBean {
            private int id;
            private String company_name;
            private String member_name;
            /**
             * Initiation and signing times are plain strings. Nothing here checks their order or
             * ties them to the status.
             */
            private String sign_initiate_time;
            private String sign_time;
            /**
             * Separate from the order-level contract_status above; a screen shows whichever one it
             * reads.
             */
            private int contract_status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getContract_status() {
                return contract_status;
            }

            public void setContract_status(int contract_status) {
                this.contract_status = contract_status;
            }
        }
    }
}
