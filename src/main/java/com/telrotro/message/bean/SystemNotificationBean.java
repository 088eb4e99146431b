/*
 * Holds the count, text and time for the system-notification row; extending BaseCustomViewModel
 * lets it sit at index 0 of the mixed conversation list, where the view model reads num as part of
 * the unread total.
 */
package com.telrotro.message.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.io.Serializable;

/**
 * 会话列表第一行：系统通知
 */
public class SystemNotificationBean extends BaseCustomViewModel implements Serializable {

    private int num;
    private String content;
    private long time;

    @Override
    public String toString() {
        // Prints all three fields, with content in single quotes.
        return "SystemNotificationBean{" +
                "num=" + num +
                ", content='" + content + '\'' +
                ", time=" + time +
                '}';
    }

    public int getNum() {
        return num;
    }

    public void setNum( int num ) {
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public void setContent( String content ) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime( long time ) {
        this.time = time;
    }
}
