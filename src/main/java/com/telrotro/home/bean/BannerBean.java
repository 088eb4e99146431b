/*
 * Row model for the home list that carries the banner items from the home index data as one list
 * entry.
 */
package com.telrotro.home.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 首页banner行
 */
public class BannerBean extends BaseCustomViewModel {
    private List<HomeIndexBean.DataBean.BannerBean> banner;

    public List<HomeIndexBean.DataBean.BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeIndexBean.DataBean.BannerBean> banner) {
        this.banner = banner;
    }
}
