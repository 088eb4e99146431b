/*
 * Drives a news RecyclerView whose rows come in three layouts. The constructor registers one item
 * provider per layout, and getItemType maps each item's numeric type to the view type of the
 * provider that draws it, matched against that provider's getItemViewType.
 */
package com.telrotro.news.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.news.adapter.provider.IDisCoverItemType;
import com.telrotro.news.adapter.provider.NewsTypeImgProvider;
import com.telrotro.news.adapter.provider.NewsTypeTextProvider;
import com.telrotro.news.adapter.provider.NewsTypeVideoProvider;
import com.telrotro.news.bean.NewsListBean;

import java.util.List;

public class ProviderNewsAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {
    public ProviderNewsAdapter() {
        super();
        addItemProvider(new NewsTypeImgProvider());
        addItemProvider(new NewsTypeTextProvider());
        addItemProvider(new NewsTypeVideoProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseCustomViewModel> list, int position) {
        // Every list item must be a NewsListBean.DataBeanX.DataBean, or this cast throws.
        NewsListBean.DataBeanX.DataBean bean = (NewsListBean.DataBeanX.DataBean) list.get(position);
        // Type 1 gives NEWS_TYPE_TEXT, 2 gives NEWS_TYPE_IMG (value 0) and 3 gives
        // NEWS_TYPE_VIDEO; any other type gives -1, which none of the registered providers
        // returns.
        if (bean.getType()==1) {
            return IDisCoverItemType.NEWS_TYPE_TEXT;
        } else if (bean.getType() == 2) {
            return IDisCoverItemType.NEWS_TYPE_IMG;
        } else if (bean.getType() == 3) {
            return IDisCoverItemType.NEWS_TYPE_VIDEO;
        }
        return -1;

    }
}
