/*
 * Shows each invoice order in a data-binding list row. The row's binding is created once, when its
 * holder is created. Each later convert call takes that binding, sets the order bean as its view
 * model, and applies the values at once.
 */
package com.telrotro.user.ui.invoice.invoice_list.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.user.bean.InvoiceOfOrderListBean;
import com.telrotro.user.databinding.ItemInvoiceOfOrderViewBinding;
import com.telrotro.user.ui.invoice.invoice_list.InvoiceOrderListActivity;

public class ProviderInvoiceOrderListAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {
    private final InvoiceOrderListActivity mActivity;

    public ProviderInvoiceOrderListAdapter(InvoiceOrderListActivity activity, int layoutResId) {
        super(layoutResId);
        this.mActivity = activity;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creating the binding here, once per holder, lets convert fetch it with getBinding on
        // every rebind instead of binding the view again.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BaseCustomViewModel item) {
        if (item == null) return;
        ItemInvoiceOfOrderViewBinding binding = helper.getBinding();
        if (binding != null) {
            // Every item in the list must be this bean type; any other subclass of
            // BaseCustomViewModel throws ClassCastException here.
            InvoiceOfOrderListBean.DataBeanX.DataBean bean = (InvoiceOfOrderListBean.DataBeanX.DataBean) item;
            binding.setViewModel(bean);
            // Applying the values now keeps a recycled row from briefly showing the previous
            // item's data.
            binding.executePendingBindings();

        }
    }
}
