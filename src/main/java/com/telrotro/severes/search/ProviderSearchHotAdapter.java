/*
 * Binds each row of the search screen's hot-recommendation list through data binding. It creates
 * the binding once per view holder, then sets each item as the row's view model in convert.
 */
package com.telrotro.severes.search;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.severes.databinding.ItemSearchHotViewBinding;

/**
 * 类说明：搜索界面热门推荐
 */
public class ProviderSearchHotAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {


    public ProviderSearchHotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attaching the binding when the holder is created is what lets convert fetch it later
        // through getBinding.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseCustomViewModel hotListBen) {
        if (hotListBen == null) {
            return;
        }
        ItemSearchHotViewBinding binding = holder.getBinding();
        if (binding != null) {
            // Items must be HotListBean instances, because any other BaseCustomViewModel subtype
            // fails this cast.
            binding.setViewModel((HotListBean) hotListBen);
            binding.executePendingBindings();
        }
    }
}
