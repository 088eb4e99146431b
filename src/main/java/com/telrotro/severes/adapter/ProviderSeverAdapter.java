/*
 * Binds each list item to an ItemSeverViewBinding. A data binding is attached when a view holder
 * is created, then fetched from the holder in convert and given the item.
 */
package com.telrotro.severes.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.severes.bean.SeverListBean;
import com.telrotro.severes.databinding.ItemSeverViewBinding;

public class ProviderSeverAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {
    public ProviderSeverAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding to the row view here so that holder.getBinding() in convert can
        // find it; convert skips any row whose binding is null.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseCustomViewModel bean) {
        if (bean == null) return;
        ItemSeverViewBinding itemSeverViewBinding = holder.getBinding();
        if (itemSeverViewBinding != null) {
            // Every item must be a SeverListBean.DataBeanX.DataBean or this cast throws.
            // executePendingBindings applies the values at once instead of on the next frame.
            itemSeverViewBinding.setViewModel((SeverListBean.DataBeanX.DataBean) bean);
            itemSeverViewBinding.executePendingBindings();
        }
    }
}
