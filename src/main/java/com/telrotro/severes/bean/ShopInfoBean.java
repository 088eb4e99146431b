/*
 * Carries the header details of one shop: logo, name, click and deal counts, and its province,
 * city and county. Each region is a separate object that wraps only a name, so reading a place
 * name takes two steps, such as getData().getCity().getName(). Any step returns null when that
 * part was absent. The two counters are ints, so a missing value reads as 0 instead of null.
 */
package com.telrotro.severes.bean;

public class ShopInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String logo;
        private String name;
        /**
         * Number of clicks recorded for the shop; it reads 0 when the payload has none.
         */
        private int click_num;
        private int deal_num;
        private ProvinceBean province;
        private CityBean city;
        private CountyBean county;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getClick_num() {
            return click_num;
        }

        public void setClick_num(int click_num) {
            this.click_num = click_num;
        }

        public int getDeal_num() {
            return deal_num;
        }

        public void setDeal_num(int deal_num) {
            this.deal_num = deal_num;
        }

        public ProvinceBean getProvince() {
            return province;
        }

        public void setProvince(ProvinceBean province) {
            this.province = province;
        }

        public CityBean getCity() {
            return city;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public CountyBean getCounty() {
            return county;
        }

        public void setCounty(CountyBean county) {
            this.county = county;
        }

        /**
         * Province, city and county each hold nothing but a name, so a caller that joins them into
         * an address has to null-check each holder first.
         */
        public static class ProvinceBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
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

        public static class CountyBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
