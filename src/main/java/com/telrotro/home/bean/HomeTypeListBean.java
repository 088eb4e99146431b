/*
 * Models a paged service list for one category: data wraps a page object holding current_page and
 * the items on that page. Only the item type extends BaseCustomViewModel, so the items share that
 * base type with the home row models while the page wrapper does not.
 */
package com.telrotro.home.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 分类下的服务列表
 */
public class HomeTypeListBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Both levels use a field named data: getData on HomeTypeListBean returns this page object,
     * and getData here returns the item list.
     */
    public static class DataBeanX {
        /**
         * current_page is stored as given; nothing here works out a next page number.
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

        public static class DataBean extends BaseCustomViewModel {
            private int id;
            private String name;
            private String pic;
            private String price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
        }
    }
}
