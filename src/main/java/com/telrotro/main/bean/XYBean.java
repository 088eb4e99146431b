/*
 * Wraps an agreement-content response: an integer code and a nested DataBean holding a type number
 * and the content string. Both levels are plain accessor beans with no checks, and data stays null
 * until setData is called.
 */
package com.telrotro.main.bean;

/**
 * 协议内容
 */
public class XYBean {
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

    public static class DataBean {
        private int type;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
