/*
 * Plain holder for one news detail reply: a code and a DataBean with the item's fields, reached
 * only through getters and setters with no checks or logic.
 */
package com.telrotro.news.bean;

import java.util.List;

/**
 * 资讯详情
 */
public class NewsDetailBean {
    /**
     * Int fields stay 0 and references stay null until a setter or a field-based mapper writes
     * them.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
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

    /**
     * Item body: title, created_time, content, video and pic as strings, keywords as a string
     * list, and is_top and is_recommend held as ints rather than booleans.
     */
    public static class DataBean {
        private int id;
        private String title;
        /**
         * Left null when unset; unlike the list bean there is no joined keyword string here, so a
         * caller must join the list itself to display it.
         */
        private List<String> keywords;
        private String created_time;
        private int is_top;
        private int is_recommend;
        private String content;
        private String video;
        private String pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
