/*
 * Binds each service row through data binding. onItemViewHolderCreated attaches a binding to each
 * new row view, and convert fetches it with getBinding and sets the item as its view model.
 */
package com.telrotro.severes.shop.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.severes.bean.ShopListBean;
import com.telrotro.severes.databinding.ItemShopViewBinding;

public class ProviderShopListAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {
    public ProviderShopListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {
        // A null item leaves the row showing what it held before.
        if (baseCustomViewModel == null) {
            return;
        }
        ItemShopViewBinding binding = baseViewHolder.getBinding();
        if (binding != null) {
            // Casts to DataBean, the type ShopModel delivers. executePendingBindings applies the
            // values at once, so a recycled row does not briefly show its previous item.
            binding.setViewModel((ShopListBean.DataBeanX.DataBean) baseCustomViewModel);
            binding.executePendingBindings();
        }
    }
}
