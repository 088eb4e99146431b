/*
 * Wraps a nested DataBean whose only field is the avatar string, reached as getData().getAvatar();
 * getData() returns null until setData is called.
 */
package com.telrotro.message.bean;

/**
 * 用户信息，只读头像
 */
public class UserBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData( DataBean data ) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar( String avatar ) {
            this.avatar = avatar;
        }
    }
}
