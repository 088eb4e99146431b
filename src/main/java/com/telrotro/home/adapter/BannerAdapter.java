/*
 * Static helper that fills a BannerViewPager with the given banner entries, drawing each page with
 * a new TopBannerProvider; the page style is passed as 4.
 */
package com.telrotro.home.adapter;

import com.telrotro.home.adapter.provider.TopBannerProvider;
import com.telrotro.home.bean.HomeIndexBean;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class BannerAdapter {

    public static void initBannerView(BannerViewPager view, List<HomeIndexBean.DataBean.BannerBean> list) {
        view.setHolderCreator(() -> {
            return new TopBannerProvider();
        }).setPageStyle(4).create(list);
    }
}
