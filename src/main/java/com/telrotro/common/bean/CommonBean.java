/*
 * Carries the code, message and status of a plain server reply, on top of what BaseCustomViewModel
 * provides.
 */
package com.telrotro.common.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

/**
 * 通用返回：{code, message, status}
 */
public class CommonBean extends BaseCustomViewModel {

    /**
     * code and status default to 0 when never set, which a caller can't tell from a real 0.
     */
    private int code;
    private String message;
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
