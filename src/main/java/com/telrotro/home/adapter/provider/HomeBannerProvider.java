/*
 * Binds a BannerBean row of the home list through data binding. The binding is created when the
 * holder is made, and each convert hands the bean to the layout and applies it at once. Null items
 * and holders without a binding are skipped.
 */
package com.telrotro.home.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.home.R;
import com.telrotro.home.bean.BannerBean;
import com.telrotro.home.databinding.HomeItemBannerViewBinding;

public class HomeBannerProvider extends BaseItemProvider<BaseCustomViewModel> {
    @Override
    public int getLayoutId() {
        return  R.layout.home_item_banner_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Creating the binding here is what lets convert fetch it with getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, BaseCustomViewModel localBean) {
        if (localBean == null) {
            return;
        }
        HomeItemBannerViewBinding binding = viewHolder.getBinding();
        // 这个判断很重要，该BaseItemProvider不会自动处理DataBinding，如果不处理会出现崩溃。
        if (binding != null) {
            binding.setViewModel((BannerBean) localBean);//类型强转（(LocalBean) t）以便操作bean内的属性
            // Applying the values now keeps a recycled row from showing the previous item's data
            // until the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.TOP_BANNER_VIEW;
    }
}
