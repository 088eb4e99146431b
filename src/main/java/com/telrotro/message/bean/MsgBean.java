package com.telrotro.message.bean;

import java.io.Serializable;

public class MsgBean implements Serializable {
    private String event;
    private String content;
    private String content_type;
    private int send;
    private String send_name;
    private String send_avatar;
    private int send_type;
    private String receiver;
    private String receiver_name;
    private String receiver_avatar;
    private int receiver_type;
    private String send_time;
    private String send_receiver;
    private String token;

    private int company_id;

    private String status;

    private String message;

    private String fd;

    private int unread;

    public String getStatus() {
        return status;
    }

    public void setStatus( String status ) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage( String message ) {
        this.message = message;
    }

    public String getFd() {
        return fd;
    }

    public void setFd( String fd ) {
        this.fd = fd;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread( int unread ) {
        this.unread = unread;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent( String event ) {
        this.event = event;
    }

    public String getContent() {
        return content;
    }

    public void setContent( String content ) {
        this.content = content;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type( String content_type ) {
        this.content_type = content_type;
    }

    public int getSend() {
        return send;
    }

    public void setSend( int send ) {
        this.send = send;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name( String send_name ) {
        this.send_name = send_name;
    }

    public String getSend_avatar() {
        return send_avatar;
    }

    public void setSend_avatar( String send_avatar ) {
        this.send_avatar = send_avatar;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type( int send_type ) {
        this.send_type = send_type;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver( String receiver ) {
        this.receiver = receiver;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name( String receiver_name ) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_avatar() {
        return receiver_avatar;
    }

    public void setReceiver_avatar( String receiver_avatar ) {
        this.receiver_avatar = receiver_avatar;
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

    public String getSend_receiver() {
        return send_receiver;
    }

    public void setSend_receiver( String send_receiver ) {
        this.send_receiver = send_receiver;
    }

    public String getToken() {
        return token;
    }

    public void setToken( String token ) {
        this.token = token;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id( int company_id ) {
        this.company_id = company_id;
    }


    @Override
    public String toString() {
        return "MsgBean{" +
                "event='" + event + '\'' +
                ", content='" + content + '\'' +
                ", content_type='" + content_type + '\'' +
                ", send=" + send +
                ", send_name='" + send_name + '\'' +
                ", send_avatar='" + send_avatar + '\'' +
                ", send_type=" + send_type +
                ", receiver='" + receiver + '\'' +
                ", receiver_name='" + receiver_name + '\'' +
                ", receiver_avatar='" + receiver_avatar + '\'' +
                ", receiver_type=" + receiver_type +
                ", send_time='" + send_time + '\'' +
                ", send_receiver='" + send_receiver + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
