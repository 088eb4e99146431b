/*
 * Describes one service specification; its fields are public and also exposed through getters and
 * setters, and it is Serializable so it can go into an Intent or Bundle.
 */
package com.telrotro.common.bean;

import java.io.Serializable;

/**
 * 服务规格：{id, name, price, service_id}
 */
public class SpecBean implements Serializable {

    public int id;
    public String name;
    public String price;
    /**
     * Links the spec to its service by id; getter and setter keep the same snake_case name.
     */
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }
}
