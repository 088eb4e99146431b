/*
 * Describes one service duration option with public fields plus getters and setters, Serializable
 * so it can be put into extras.
 */
package com.telrotro.common.bean;

import java.io.Serializable;

/**
 * 服务时长：{id, name, num, service_id}
 */
public class TimeBean implements Serializable {

    public int id;
    public String name;
    /**
     * num is stored as text, so a caller needing a count must parse it.
     */
    public String num;
    public int service_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }
}
