/*
 * Models an order-confirmation response as nested beans. The top level holds only data, DataBean
 * carries the service fields, CompanyBean holds the company name, logo and bank, and BankBean
 * holds four bank strings. Every class is a plain holder with paired getters and setters and no
 * logic, so any field stays null or zero until filled. Field names keep snake_case, and the
 * accessors repeat it, for example getCompany_id.
 */
package com.telrotro.user.bean;

import java.util.List;

/**
 * 确认订单--服务详情
 */
public class ConfirmOrderBean {
    /**
     * Null until set. Callers reading getData().getCompany().getBank() should check each level,
     * because nothing here creates the nested objects.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private int company_id;
        private String name;
        private String pic;
        /**
         * Price is held as a String, not a number, so the caller must parse it before doing any
         * arithmetic.
         */
        private String price;
        /**
         * type stays 0 if never set, so a real 0 cannot be told apart from an unset value.
         */
        private int type;
        private String notice;
        /**
         * The setter stores the list reference as given and the getter returns that same list, so
         * changes made through either are seen here.
         */
        private List<String> service_object;
        private CompanyBean company;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public List<String> getService_object() {
            return service_object;
        }

        public void setService_object(List<String> service_object) {
            this.service_object = service_object;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        /**
         * Nested static classes need no outer instance, so a CompanyBean can be created on its
         * own.
         */
        public static class CompanyBean {
            private String name;
            private String logo;
            private BankBean bank;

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

            public BankBean getBank() {
                return bank;
            }

            public void setBank(BankBean bank) {
                this.bank = bank;
            }

            /**
             * All four values are Strings, so account numbers keep any leading zeros and are not
             * checked for format here.
             */
            public static class BankBean {
                private String account_name;
                private String bank_name;
                private String bank_account;
                private String bank_num;

                public String getAccount_name() {
                    return account_name;
                }

                public void setAccount_name(String account_name) {
                    this.account_name = account_name;
                }

                public String getBank_name() {
                    return bank_name;
                }

                public void setBank_name(String bank_name) {
                    this.bank_name = bank_name;
                }

                public String getBank_account() {
                    return bank_account;
                }

                public void setBank_account(String bank_account) {
                    this.bank_account = bank_account;
                }

                public String getBank_num() {
                    return bank_num;
                }

                public void setBank_num(String bank_num) {
                    this.bank_num = bank_num;
                }
            }
        }
    }
}
