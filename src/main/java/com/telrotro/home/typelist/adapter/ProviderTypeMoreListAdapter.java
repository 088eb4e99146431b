/*
 * Binds TypeMoreListBean.DataBean rows. Each holder is bound once when it is created, and convert
 * sets the row model and applies it at once.
 */
package com.telrotro.home.typelist.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.home.bean.TypeMoreListBean;
import com.telrotro.home.databinding.ItemTypeMoreViewBinding;

/**
 * 项目列表页面，product。
 *
 */
public class ProviderTypeMoreListAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {

    public ProviderTypeMoreListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        if (item == null) {
            return;
        }
        ItemTypeMoreViewBinding binding = helper.getBinding();
        if (binding != null) {
            // Items must be TypeMoreListBean.DataBean, and any other BaseCustomViewModel fails
            // this cast at runtime.
            binding.setViewModel((TypeMoreListBean.DataBean) item);
            // Applying the binding at once keeps a recycled row from showing the previous item
            // until the next frame.
            binding.executePendingBindings();
        }
    }
}
