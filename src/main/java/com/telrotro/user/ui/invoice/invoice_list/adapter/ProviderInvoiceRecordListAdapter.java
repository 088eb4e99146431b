/*
 * Shows each invoice record in a data-binding list row. A binding is created once per holder. Each
 * convert call sets the record bean as that binding's view model and applies it. setStatus then
 * writes the type label, status text, status color and arrow icon straight onto the views, using
 * the activity's resources.
 */
package com.telrotro.user.ui.invoice.invoice_list.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.user.R;
import com.telrotro.user.bean.InvoiceRecordListBean;
import com.telrotro.user.databinding.ItemInvoiceRecordViewBinding;
import com.telrotro.user.ui.invoice.invoice_list.InvoiceRecordListActivity;

public class ProviderInvoiceRecordListAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {
    private final InvoiceRecordListActivity mActivity;

    public ProviderInvoiceRecordListAdapter(InvoiceRecordListActivity activity, int layoutResId) {
        super(layoutResId);
        this.mActivity = activity;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // One binding per holder, made at creation, so convert can reuse it through getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BaseCustomViewModel item) {
        if (item == null) return;
        ItemInvoiceRecordViewBinding binding = helper.getBinding();
        if (binding != null) {
            // Every list item must be a record bean; any other subtype throws ClassCastException.
            InvoiceRecordListBean.DataBeanX.DataBean bean = (InvoiceRecordListBean.DataBeanX.DataBean) item;
            binding.setViewModel(bean);
            binding.executePendingBindings();
            // These direct writes come after executePendingBindings, so they are applied after the
            // layout's own binding expressions.
            setStatus(binding, bean);
        }
    }

    private void setStatus(ItemInvoiceRecordViewBinding binding, InvoiceRecordListBean.DataBeanX.DataBean bean) {
        // Only invoice_type 1 gets the electronic-invoice label; every other value, including
        // unknown codes, shows the other-invoice label.
        binding.tvType.setText(bean.getInvoice_type() == 1 ? "电子发票" : "其他发票");

        // Status 0 reads as issuing, in blue with the blue arrow; any other value reads as issued,
        // in orange with the red arrow.
        binding.tvStatus.setText(bean.getStatus() == 0 ? "正在出票" : "已出票");
        binding.tvStatus.setTextColor(bean.getStatus() == 0 ? mActivity.getResources().getColor(R.color.tag_blue) : mActivity.getResources().getColor(R.color.theme_orange));
        binding.ivStatus.setBackground(bean.getStatus() == 0 ? mActivity.getResources().getDrawable(R.drawable.icon_jiantou_blue) : mActivity.getResources().getDrawable(R.drawable.icon_jiantou_red));
    }
}
