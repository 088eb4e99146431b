/*
 * Describes a product shared in chat by id, name, price and image, and is Serializable so it can
 * go into an Intent or Bundle.
 */
package com.telrotro.common.bean;

import java.io.Serializable;

/**
 * 聊天中发送的商品信息：{id, name, price, img}
 */
public class ShopMesBean implements Serializable {

    private int id;
    private String name;
    /**
     * price is kept as text, so any arithmetic needs parsing by the caller.
     */
    private String price;
    private String img;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
