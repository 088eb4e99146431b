/*
 * Binds each order row to its data-binding layout and chooses which payment and signing labels are
 * shown. onItemViewHolderCreated attaches a binding to each new row view, so convert can fetch it
 * with getBinding. convert casts the item to an order entry and hands it to the binding as its
 * view model. It then runs the pending bindings and calls chickStatus to toggle labels from the
 * order status and its contract.
 */
package com.telrotro.user.ui.order.adapter.provider;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.user.bean.OrderListBean;
import com.telrotro.user.databinding.ItemOrderViewBinding;

public class ProviderOrderAllAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {

    public ProviderOrderAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The binding is created once per view holder and reused each time the row is recycled for
     * another order.
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // 绑定ViewDataBinding对象
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        // A null item returns early, so the row keeps whatever the previous bind left on it.
        if (item == null) {
            return;
        }

        ItemOrderViewBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setViewModel((OrderListBean.DataBeanX.DataBean) item);

            // Applies the new view model immediately rather than on the next frame, so the row's
            // bound values are current before chickStatus changes label visibility.
            binding.executePendingBindings();
        }

        // Every item is cast to the order entry type, so the adapter's data must hold only order
        // entries.
        OrderListBean.DataBeanX.DataBean datum = (OrderListBean.DataBeanX.DataBean) item;
        chickStatus(binding, datum.getStatus(), datum.getContract_status(), datum.getContract());
    }
    private void chickStatus(ItemOrderViewBinding binding, int status, int contract_status, OrderListBean.DataBeanX.DataBean.ContractBean contract) {
        // Status 1, 2 or 3 shows exactly one of the three payment labels; any other status hides
        // all three.
        binding.tvPayNo.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        binding.tvPayOk.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        binding.tvPaySos.setVisibility(status == 3 ? View.VISIBLE : View.GONE);


        // No contract, or a contract status without a label (4, or above 6), hides all three sign
        // labels, so a recycled row keeps none of the previous order's.
        if (contract_status == 0 || contract == null) {
            binding.tvSignNo.setVisibility(View.GONE);
            binding.tvSignOk.setVisibility(View.GONE);
            binding.tvSignNos.setVisibility(View.GONE);
        } else {
            // The branch is gated by the order's own contract_status, but the label shown comes
            // from the contract object's status. Status 1 shows tvSignNo and 2 shows tvSignOk.
            // Statuses 3, 5 and 6 all reuse tvSignNos, which is why its text is set again in each
            // of those cases.
            switch (contract.getStatus()) {
                case 1:
                    binding.tvSignNo.setVisibility(View.VISIBLE);
                    binding.tvSignOk.setVisibility(View.GONE);
                    binding.tvSignNos.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.tvSignNo.setVisibility(View.GONE);
                    binding.tvSignOk.setVisibility(View.VISIBLE);
                    binding.tvSignNos.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.tvSignNo.setVisibility(View.GONE);
                    binding.tvSignOk.setVisibility(View.GONE);
                    binding.tvSignNos.setVisibility(View.VISIBLE);
                    binding.tvSignNos.setText("签署过期");
                    break;
                case 5:
                    binding.tvSignNo.setVisibility(View.GONE);
                    binding.tvSignOk.setVisibility(View.GONE);
                    binding.tvSignNos.setVisibility(View.VISIBLE);
                    binding.tvSignNos.setText("已拒签");
                    break;
                case 6:
                    binding.tvSignNo.setVisibility(View.GONE);
                    binding.tvSignOk.setVisibility(View.GONE);
                    binding.tvSignNos.setVisibility(View.VISIBLE);
                    binding.tvSignNos.setText("合同过期");
                    break;
                default:
                    binding.tvSignNo.setVisibility(View.GONE);
                    binding.tvSignOk.setVisibility(View.GONE);
                    binding.tvSignNos.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
