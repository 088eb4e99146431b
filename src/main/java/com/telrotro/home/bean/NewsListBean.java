/*
 * One newest-service item with an id, a name, a picture, a price and a list of service targets.
 * serviceStr is never filled from service_object in this class, so it stays null until the code
 * that shows the item sets it.
 */
package com.telrotro.home.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 首页最新发布的服务
 */
public class NewsListBean extends BaseCustomViewModel {
    private int id;
    private String name;
    private String pic;
    private String price;
    /**
     * May be null or empty; the setter stores the reference and nothing here joins it.
     */
    private List<String> service_object;
    //服务对象拼接后的显示文字
    private String serviceStr;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<String> getService_object() {
        return service_object;
    }

    public void setService_object(List<String> service_object) {
        this.service_object = service_object;
    }

    public String getServiceStr() {
        return serviceStr;
    }

    public void setServiceStr(String serviceStr) {
        this.serviceStr = serviceStr;
    }
}
