/*
 * Row model for the home hot-topics section that pairs the hot recommended services from the index
 * data with the news titles; the setters keep references to the lists they are given.
 */
package com.telrotro.home.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 首页今日热点行：热门服务和资讯标题
 */
public class HotListBean extends BaseCustomViewModel {
    private List<HomeIndexBean.DataBean.HotRecommendBean> hotRecommend;
    private List<HomeNewsBean> news;

    public List<HomeIndexBean.DataBean.HotRecommendBean> getHotRecommend() {
        return hotRecommend;
    }

    public void setHotRecommend(List<HomeIndexBean.DataBean.HotRecommendBean> hotRecommend) {
        this.hotRecommend = hotRecommend;
    }

    public List<HomeNewsBean> getNews() {
        return news;
    }

    public void setNews(List<HomeNewsBean> news) {
        this.news = news;
    }
}
