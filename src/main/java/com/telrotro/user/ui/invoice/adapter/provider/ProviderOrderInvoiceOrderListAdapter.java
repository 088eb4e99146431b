/*
 * Shows each order that can be invoiced as one row with a check mark. The adapter binds the order
 * bean to the row's data-binding layout and draws a checked or unchecked icon from the bean's
 * isChick flag. The owning activity is used only to reach drawable resources. Checking rows and
 * totalling them happen elsewhere; this adapter only draws the flag as it stands.
 */
package com.telrotro.user.ui.invoice.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.user.R;
import com.telrotro.user.bean.InvoiceOrderListBean;
import com.telrotro.user.databinding.ItemInvoiceOrderViewBinding;
import com.telrotro.user.ui.invoice.InvoiceTypeActivity;

public class ProviderOrderInvoiceOrderListAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {
    /**
     * Used only to look up the two check-mark drawables.
     */
    private final InvoiceTypeActivity mActivity;

    public ProviderOrderInvoiceOrderListAdapter(InvoiceTypeActivity mActivity,int layoutResId) {
        super(layoutResId);
        this.mActivity = mActivity;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding when the holder is built lets convert fetch it with getBinding for
        // every later row.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        if (item == null) {
            return;
        }
        ItemInvoiceOrderViewBinding binding = helper.getBinding();
        if (binding != null) {
            // Assumes every row the adapter holds is an order bean.
            InvoiceOrderListBean.DataBeanX.DataBean viewModel = (InvoiceOrderListBean.DataBeanX.DataBean) item;
            binding.setViewModel(viewModel);
            // Applies the bound values at once, so a reused row does not keep showing the previous
            // order until the next frame.
            binding.executePendingBindings();

            //选择开票的订单
            if (viewModel.isChick()){
                binding.imgChick.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_xy_ok));
            }else {
                binding.imgChick.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_xy_no));
            }
        }
    }
}
