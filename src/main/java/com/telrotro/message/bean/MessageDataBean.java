package com.telrotro.message.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.io.Serializable;

public class MessageDataBean extends BaseCustomViewModel implements Serializable {

    private int id;
    private String content;
    private int content_type;
    private int send;
    private int send_type;
    private int receiver;
    private int receiver_type;
    private String send_time;
    private String mesType;
    private int timeType;

    @Override
    public String toString() {
        return "MessageDataBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", content_type=" + content_type +
                ", send=" + send +
                ", send_type=" + send_type +
                ", receiver=" + receiver +
                ", receiver_type=" + receiver_type +
                ", send_time='" + send_time + '\'' +
                ", mesType='" + mesType + '\'' +
                ", timeType='" + timeType + '\'' +
                '}';
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType( int timeType ) {
        this.timeType = timeType;
    }

    public int getId() {
        return id;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent( String content ) {
        this.content = content;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type( int content_type ) {
        this.content_type = content_type;
    }

    public int getSend() {
        return send;
    }

    public void setSend( int send ) {
        this.send = send;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type( int send_type ) {
        this.send_type = send_type;
    }

    public int getReceiver() {
        return receiver;
    }

    public void setReceiver( int receiver ) {
        this.receiver = receiver;
    }

    public int getReceiver_type() {
        return receiver_type;
    }

    public void setReceiver_type( int receiver_type ) {
        this.receiver_type = receiver_type;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time( String send_time ) {
        this.send_time = send_time;
    }

    public String getMesType() {
        return mesType;
    }

    public void setMesType( String mesType ) {
        this.mesType = mesType;
    }
}
