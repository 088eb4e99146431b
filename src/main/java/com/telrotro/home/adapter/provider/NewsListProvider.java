/*
 * Binds one entry row of the home list. The NewsListBean is set on the layout and applied at once,
 * and tapping the row opens service detail for the bean's id when ChickUtils.isFastClick returns
 * true. Null items and holders without a binding are skipped, and in that case no listener is set.
 */
package com.telrotro.home.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.home.R;
import com.telrotro.home.bean.NewsListBean;
import com.telrotro.home.databinding.HomeItemNewsViewBinding;

public class NewsListProvider extends BaseItemProvider<BaseCustomViewModel> {
    @Override
    public int getLayoutId() {
        return  R.layout.home_item_news_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // The binding is created with the holder so that convert can read it with getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, BaseCustomViewModel localBean) {
        if (localBean == null) {
            return;
        }
        HomeItemNewsViewBinding binding = viewHolder.getBinding();
        // 这个判断很重要，该BaseItemProvider不会自动处理DataBinding，如果不处理会出现崩溃。
        if (binding != null) {
            NewsListBean bean=(NewsListBean) localBean;
            binding.setViewModel(bean);//类型强转（(LocalBean) t）以便操作bean内的属性
            binding.executePendingBindings();

            // The listener captures this bean; rebinding a recycled row replaces it, so a tap uses
            // the item bound last.
            binding.itemNew.setOnClickListener(v -> {
                if (ChickUtils.isFastClick()) {
                    Params params = new Params();
                    params.id = bean.getId();
                    // Uses the same service detail route as the hot slots, not a news route.
                    params.path = "/sever/service_detail";
                    ArouterUtils.goParamsAc(params);
                }
            });
        }
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.NEWS_NEW_VIEW;
    }
}
