/*
 * Holds the home index response: a status code and a message, plus a data object with five lists
 * for banners, service categories, hot recommendations, newest services and news titles. The
 * nested BannerBean, ServiceCategoryBean and HotRecommendBean types are reused by the row wrappers
 * BannerBean, TypeListBean and HotListBean in this package. newRecommend and news use the
 * top-level NewsListBean and HomeNewsBean types instead. Every field is a plain value with no
 * checks, so any list that was never set stays null.
 */
package com.telrotro.home.bean;

import java.util.List;

/**
 * 首页index数据
 */
public class HomeIndexBean {

    /**
     * Nothing in this class interprets the code or the message.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BannerBean> banner;
        private List<ServiceCategoryBean> serviceCategory;
        private List<HotRecommendBean> hotRecommend;
        /**
         * Despite its name, this field holds top-level NewsListBean items, not a nested type.
         */
        private List<NewsListBean> newRecommend;
        /**
         * News titles are top-level HomeNewsBean objects, each carrying a type and a category
         * name.
         */
        private List<HomeNewsBean> news;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<ServiceCategoryBean> getServiceCategory() {
            return serviceCategory;
        }

        public void setServiceCategory(List<ServiceCategoryBean> serviceCategory) {
            this.serviceCategory = serviceCategory;
        }

        public List<HotRecommendBean> getHotRecommend() {
            return hotRecommend;
        }

        public void setHotRecommend(List<HotRecommendBean> hotRecommend) {
            this.hotRecommend = hotRecommend;
        }

        public List<NewsListBean> getNewRecommend() {
            return newRecommend;
        }

        public void setNewRecommend(List<NewsListBean> newRecommend) {
            this.newRecommend = newRecommend;
        }

        public List<HomeNewsBean> getNews() {
            return news;
        }

        public void setNews(List<HomeNewsBean> news) {
            this.news = news;
        }

        /**
         * This shares its simple name with the outer BannerBean wrapper in this package; inside
         * DataBean the nested one shadows it, so other files refer to it as
         * HomeIndexBean.DataBean.BannerBean, as the wrappers do.
         */
        public static class BannerBean {
            private String pic;
            //1 图片，2 网页，3 服务详情
            private int type;
            /**
             * The item holds both a url and a service_id; nothing here checks which one is filled
             * for a given type.
             */
            private String url;
            private int service_id;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getService_id() {
                return service_id;
            }

            public void setService_id(int service_id) {
                this.service_id = service_id;
            }
        }

        public static class ServiceCategoryBean {
            private int id;
            private String name;
            private String icon;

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

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        public static class HotRecommendBean {
            private int id;
            private String name;
            private String pic;
            /**
             * The price is a String here, as in the other service beans, so no numeric parsing
             * happens in this class.
             */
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
