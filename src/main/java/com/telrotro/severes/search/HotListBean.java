/*
 * Plain holder of an int id and a String name; the empty constructor lets it be created blank and
 * filled through the setters.
 */
package com.telrotro.severes.search;

import com.telrotro.base.bean.BaseCustomViewModel;

/**
 * 搜索界面热门推荐的一项
 */
public class HotListBean extends BaseCustomViewModel {
    int id;
    String name;

    public HotListBean() {
    }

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
}
