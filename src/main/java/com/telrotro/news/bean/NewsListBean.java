/*
 * Holds one page of the news list reply: code and message at the top, a DataBeanX with
 * current_page and the page's items, and per item a DataBean that extends BaseCustomViewModel.
 * NewsItemImgViewBindingImpl takes such an item as its viewModel and reads title, pic, keywordStr
 * and created_time from it.
 */
package com.telrotro.news.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 资讯列表
 */
public class NewsListBean {
    /**
     * message has a getter but no setter, so it is written only by something that sets fields
     * directly.
     */
    private int code;
    private String message;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * One page of results; current_page is stored as given and not checked against anything here.
     */
    public static class DataBeanX {
        private int current_page;
        /**
         * Null until set, so a caller walking the items must handle null as well as an empty list.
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

        /**
         * Each item doubles as the view model of an image row, so these getters are what the row
         * binding calls; renaming one breaks that binding.
         */
        public static class DataBean extends BaseCustomViewModel {
            private int id;
            //1 文字，2 图片，3 视频
            private int type;
            private String title;
            private List<String> keywords;
            //关键词拼接后的显示文字
            private String keywordStr;
            private int is_top;
            private int is_recommend;
            private String pic;
            private String video;
            private String created_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getKeywords() {
                return keywords;
            }

            public void setKeywords(List<String> keywords) {
                this.keywords = keywords;
            }

            public String getKeywordStr() {
                return keywordStr;
            }

            /**
             * Nothing here builds keywordStr from keywords; a caller must set it, otherwise the
             * image row shows no keyword text even when keywords holds entries.
             */
            public void setKeywordStr(String keywordStr) {
                this.keywordStr = keywordStr;
            }

            public int getIs_top() {
                return is_top;
            }

            public void setIs_top(int is_top) {
                this.is_top = is_top;
            }

            public int getIs_recommend() {
                return is_recommend;
            }

            public void setIs_recommend(int is_recommend) {
                this.is_recommend = is_recommend;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getCreated_time() {
                return created_time;
            }

            public void setCreated_time(String created_time) {
                this.created_time = created_time;
            }
        }
    }
}
