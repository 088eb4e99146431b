/*
 * Draws each seal cell in the company seal grid from a SealsBean. It sizes the cell from the
 * grid's column width with the same formula as the add cell, pushes the bean into the seal_item
 * binding, and shows the default marker only for the default seal. ProviderSealAdapter sends every
 * position except the last here under ITEM_VIEW.
 */
package com.telrotro.user.ui.seal.qy.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.user.R;
import com.telrotro.user.ui.seal.gr.adapter.IDisCoverItemType;
import com.telrotro.user.databinding.SealItemBinding;
import com.telrotro.user.ui.seal.bean.SealItemBean;

public class SealQYItemViewProvider extends BaseItemProvider<BaseCustomViewModel> {

    /**
     * Grid shared with the add cell provider; its width and span count set the cell height.
     */
    private final GridLayoutManager mGridLayoutManager;

    public SealQYItemViewProvider(GridLayoutManager mGridLayoutManager) {
        this.mGridLayoutManager = mGridLayoutManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seal_item;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the binding that convert later reads back through helper.getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomViewModel data) {
        if (data == null) {
            return;
        }
        // Item height follows the grid column width, minus padding and margins
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Same formula as the add cell, so both kinds line up: a 720px grid with 4 spans gives
        // 180, minus 3×8 padding and 3×4 margin, for 144.
        layoutParams.height = ((mGridLayoutManager.getWidth() / (mGridLayoutManager.getSpanCount()))) - ((helper.itemView.getPaddingLeft() * 3))
                - (((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 3);

        SealItemBinding binding = helper.getBinding();
        if (binding != null) {
            // Each item routed here must be a SealsBean, or the cast throws ClassCastException.
            // executePendingBindings applies the values at once instead of on the next frame, so a
            // recycled cell does not briefly show the previous seal.
            binding.setViewModel((SealItemBean.DataBean.SealsBean) data);
            binding.executePendingBindings();
        }

        SealItemBean.DataBean.SealsBean sealsBean = (SealItemBean.DataBean.SealsBean)data;
        // The marker is set on every bind, so a recycled cell goes back to GONE for a seal that is
        // not the default.
        binding.tvDefaultFlag.setVisibility(sealsBean.isDefaultFlag() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.ITEM_VIEW;
    }
}
