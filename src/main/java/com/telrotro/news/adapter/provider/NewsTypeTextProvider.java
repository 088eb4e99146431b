/*
 * Binds a text-style news row with the same steps as the image provider, differing only in layout,
 * binding class and returned view type.
 */
package com.telrotro.news.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.news.R;
import com.telrotro.news.bean.NewsListBean;
import com.telrotro.news.databinding.NewsItemTextViewBinding;

public class NewsTypeTextProvider extends BaseItemProvider<BaseCustomViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.news_item_text_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Attaches the binding that convert reads back through getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {
        // A null item returns early and leaves the recycled row showing whatever it held before.
        if (baseCustomViewModel == null) return;
        NewsItemTextViewBinding binding = baseViewHolder.getBinding();
        if (binding != null) {
            NewsListBean.DataBeanX.DataBean bean = (NewsListBean.DataBeanX.DataBean) baseCustomViewModel;
            binding.setViewModel(bean);
            // Forces the view-model values onto the views now, before the badge visibility below
            // is set by hand.
            binding.executePendingBindings();
            // ivTop and ivRecommend are VISIBLE only when the matching flag equals 0; 1 or any
            // other value gives GONE.
            binding.ivTop.setVisibility(bean.getIs_top() == 0 ? View.VISIBLE : View.GONE);
            binding.ivRecommend.setVisibility(bean.getIs_recommend() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.NEWS_TYPE_TEXT;
    }

}
