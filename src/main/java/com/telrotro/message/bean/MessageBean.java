/*
 * Wraps a list of MessageDataBean entries in one data field with a plain getter and setter.
 */
package com.telrotro.message.bean;

import java.util.List;

/**
 * 聊天记录
 */
public class MessageBean {

    private List<MessageDataBean> data;

    public List<MessageDataBean> getData() {
        return data;
    }

    public void setData( List<MessageDataBean> data ) {
        this.data = data;
    }
}
