/*
 * One news title entry for the home hot-topics list, with an id, a type code, a title and a nested
 * category that holds only a name.
 */
package com.telrotro.home.bean;

/**
 * 首页今日热点的资讯标题
 */
public class HomeNewsBean {
    private int id;
    //3 视频资讯
    private int type;
    private String title;
    /**
     * The category stays null when not set, so reading its name needs a null check.
     */
    private CategoryBean category;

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

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public static class CategoryBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
