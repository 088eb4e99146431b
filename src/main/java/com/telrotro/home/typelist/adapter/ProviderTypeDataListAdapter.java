/*
 * Binds the rows of a category's service list. Each holder's item view gets a data-binding object
 * when the holder is created, and convert later puts that row's
 * HomeTypeListBean.DataBeanX.DataBean into it.
 */
package com.telrotro.home.typelist.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.home.bean.HomeTypeListBean;
import com.telrotro.home.databinding.ItemTypeDataViewBinding;

/**
 * 项目列表类名页面，product。
 *
 */
public class ProviderTypeDataListAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {

    public ProviderTypeDataListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The binding is attached once per holder here, so convert can fetch it with getBinding
        // instead of binding the view again for each row.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        if (item == null) {
            return;
        }
        ItemTypeDataViewBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setViewModel((HomeTypeListBean.DataBeanX.DataBean) item);

            binding.executePendingBindings();
        }
    }
}
