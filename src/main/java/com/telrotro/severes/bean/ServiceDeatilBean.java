/*
 * Holds the detail record of one service as plain nested objects. The top level wraps a DataBean
 * with the service's own fields, lists of keywords, service objects, specs and times, and a
 * CompanyBean. CompanyBean in turn holds a CityBean and a CustomerBean. Every getter returns the
 * stored value as it is and every setter stores the given value without checks, so nulls and
 * shared list references pass straight through.
 */
package com.telrotro.severes.bean;

import com.telrotro.common.bean.SpecBean;
import com.telrotro.common.bean.TimeBean;

import java.util.List;

public class ServiceDeatilBean {
    /**
     * This is null until setData is called. Readers of nested values must check each level, since
     * data, company, city and customer can each be null.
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
         * Int fields start at 0 and stay 0 unless set, so a 0 id or count cannot be told apart
         * from a missing value.
         */
        private int id;
        private int company_id;
        private String name;
        private int clinch_count;
        private int browse_count;
        /**
         * Price is kept as a String, so any number formatting or arithmetic is up to the caller.
         */
        private String price;
        private String pic;
        /**
         * List fields hold whatever list was set, which may be null or empty; nothing here copies
         * them.
         */
        private List<String> service_object;
        private List<String> keyword;
        private String created_at;
        private String describe;
        private String detail;
        private int type;
        private List<SpecBean> spec;
        private List<TimeBean> time;
        /**
         * The company's own name field is separate from the service name above.
         */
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

        public int getClinch_count() {
            return clinch_count;
        }

        public void setClinch_count(int clinch_count) {
            this.clinch_count = clinch_count;
        }

        public int getBrowse_count() {
            return browse_count;
        }

        public void setBrowse_count(int browse_count) {
            this.browse_count = browse_count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<String> getService_object() {
            return service_object;
        }

        public void setService_object(List<String> service_object) {
            this.service_object = service_object;
        }

        /**
         * This returns the stored list itself, so a caller that adds to or removes from it changes
         * this bean too.
         */
        public List<String> getKeyword() {
            return keyword;
        }

        public void setKeyword(List<String> keyword) {
            this.keyword = keyword;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * spec and time use the shared SpecBean and TimeBean types, not types declared in this
         * file.
         */
        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        public void setTime(List<TimeBean> time) {
            this.time = time;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        /**
         * CompanyBean carries its own city and customer objects, and both stay null until set.
         */
        public static class CompanyBean {
            private String name;
            private String logo;
            private CityBean city;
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

            public CityBean getCity() {
                return city;
            }

            public void setCity(CityBean city) {
                this.city = city;
            }

            public CustomerBean getCustomer() {
                return customer;
            }

            public void setCustomer(CustomerBean customer) {
                this.customer = customer;
            }

            public static class CityBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * This company_id is a separate field from the company_id in DataBean, and nothing
             * here keeps the two equal.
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
    }
}
