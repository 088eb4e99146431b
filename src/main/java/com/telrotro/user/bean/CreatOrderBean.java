/*
 * Carries the result of creating an order: only the new order's numeric id inside data, which is 0
 * if never set.
 */
package com.telrotro.user.bean;

/**
 * 创建订单
 */
public class CreatOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
