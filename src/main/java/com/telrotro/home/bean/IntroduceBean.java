/*
 * Wraps a category introduction as data.introduce, a single String; both getters return null until
 * it is set.
 */
package com.telrotro.home.bean;

/**
 * 服务分类简介
 */
public class IntroduceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String introduce;

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
