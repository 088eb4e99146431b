package com.telrotro.message.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

public class ConversationListBean extends BaseCustomViewModel {


    private int company_id;
    private String company_name;
    private String receiver_name;
    private int  receiver;

    private String receiver_avatar;
    private int talk_user_unread;
    private int talk_user_last_time;

    private String talk_user_last_news;

    private String className;
    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id( int company_id ) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name( String company_name ) {
        this.company_name = company_name;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name( String receiver_name ) {
        this.receiver_name = receiver_name;
    }

    public int getReceiver() {
        return receiver;
    }

    public void setReceiver( int receiver ) {
        this.receiver = receiver;
    }

    public String getReceiver_avatar() {
        return receiver_avatar;
    }

    public void setReceiver_avatar( String receiver_avatar ) {
        this.receiver_avatar = receiver_avatar;
    }

    public int getTalk_user_last_time() {
        return talk_user_last_time;
    }

    public void setTalk_user_last_time( int talk_user_last_time ) {
        this.talk_user_last_time = talk_user_last_time;
    }

    public int getTalk_user_unread() {
        return talk_user_unread;
    }

    public void setTalk_user_unread( int talk_user_unread ) {
        this.talk_user_unread = talk_user_unread;
    }

    public String getTalk_user_last_news() {
        return talk_user_last_news;
    }

    public void setTalk_user_last_news( String talk_user_last_news ) {
        this.talk_user_last_news = talk_user_last_news;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName( String className ) {
        this.className = className;
    }
}
