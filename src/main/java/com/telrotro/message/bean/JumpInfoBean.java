/*
 * Carries a single public int id with no accessors or logic.
 */
package com.telrotro.message.bean;

/**
 * 系统消息跳转信息
 */
public class JumpInfoBean {

    public int id;
}
