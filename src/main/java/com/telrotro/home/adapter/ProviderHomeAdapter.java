/*
 * Multi-type adapter for the home list. It registers four item providers, and for each position it
 * picks a view type from the item's class. The adapter then sends that item to the provider whose
 * getItemViewType returns the same id. An item of any other class gets -1, which matches no
 * registered provider.
 */
package com.telrotro.home.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.home.adapter.provider.HomeBannerProvider;
import com.telrotro.home.adapter.provider.HomeHotProvider;
import com.telrotro.home.adapter.provider.HomeTypeProvider;
import com.telrotro.home.adapter.provider.IDisCoverItemType;
import com.telrotro.home.adapter.provider.NewsListProvider;
import com.telrotro.home.bean.BannerBean;
import com.telrotro.home.bean.HotListBean;
import com.telrotro.home.bean.NewsListBean;
import com.telrotro.home.bean.TypeListBean;

import java.util.List;

/**
 * @des 首页adapter
 */
public class ProviderHomeAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {
    public ProviderHomeAdapter() {
        super();
        // Each provider is keyed by its getItemViewType, so the four ids in IDisCoverItemType must
        // stay distinct.
        addItemProvider(new HomeBannerProvider());
        addItemProvider(new HomeTypeProvider());
        addItemProvider(new HomeHotProvider());
        addItemProvider(new NewsListProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseCustomViewModel> data, int position) {
        // The instanceof chain is tested in order; for example, a BannerBean at position 0 yields
        // TOP_BANNER_VIEW, which is 0.
        if (data.get(position) instanceof BannerBean) {
            return IDisCoverItemType.TOP_BANNER_VIEW;
        } else if (data.get(position) instanceof TypeListBean) {
            return IDisCoverItemType.TOP_TYPE_VIEW;
        } else if (data.get(position) instanceof HotListBean) {
            return IDisCoverItemType.TOP_HOT_VIEW;
        } else if (data.get(position) instanceof NewsListBean) {
            return IDisCoverItemType.NEWS_NEW_VIEW;
        }
        return -1;
    }
}
