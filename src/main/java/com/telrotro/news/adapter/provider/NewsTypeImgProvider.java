/*
 * Binds an image-style news row. onViewHolderCreated attaches a data binding to each new row view,
 * and convert later reads it back from the holder, sets the item as its view model and shows or
 * hides the top and recommend badges.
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
import com.telrotro.news.databinding.NewsItemImgViewBinding;

public class NewsTypeImgProvider extends BaseItemProvider<BaseCustomViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.news_item_img_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Attaches a data binding to the new row view, so that convert can read it back from the
        // holder.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {
        if (baseCustomViewModel == null) return;
        NewsItemImgViewBinding binding = baseViewHolder.getBinding();
        if (binding != null) {
            NewsListBean.DataBeanX.DataBean bean = (NewsListBean.DataBeanX.DataBean) baseCustomViewModel;
            binding.setViewModel(bean);
            // Applies the new view model at once rather than on the next frame, so a recycled row
            // does not keep showing the previous item's data.
            binding.executePendingBindings();
            // Each badge is VISIBLE when its flag is 0 and GONE for any other value; for example,
            // is_top 1 removes ivTop from the layout.
            binding.ivTop.setVisibility(bean.getIs_top() == 0 ? View.VISIBLE : View.GONE);
            binding.ivRecommend.setVisibility(bean.getIs_recommend() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.NEWS_TYPE_IMG;
    }

}
