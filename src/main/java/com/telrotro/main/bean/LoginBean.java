/*
 * Plain data holder for a response with an integer code and a message text, read and written only
 * through its accessors.
 */
package com.telrotro.main.bean;

/**
 * 绑定手机号登录的返回
 */
public class LoginBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
