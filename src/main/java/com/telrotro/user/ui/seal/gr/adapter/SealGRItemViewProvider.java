/*
 * Binds one seal record to a grid tile. It sets the tile height from the grid width, hands the
 * record to the tile's data binding and shows the default badge only for the default seal. The
 * binding is attached when the holder is created, so convert can fetch it later from the item
 * view.
 */
package com.telrotro.user.ui.seal.gr.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.user.R;
import com.telrotro.user.databinding.SealItemBinding;
import com.telrotro.user.ui.seal.bean.SealItemBean;

public class SealGRItemViewProvider extends BaseItemProvider<BaseCustomViewModel> {

    private final GridLayoutManager mGridLayoutManager;

    public SealGRItemViewProvider(GridLayoutManager manager) {
        this.mGridLayoutManager = manager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seal_item;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseCustomViewModel item) {
        if (item == null) {
            return;
        }
        //重新设置图片大小
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // This uses the same formula as the add tile, so both kinds of tile get the same height:
        // width over span count, minus three paddings and three margins.
        params.height = mGridLayoutManager.getWidth() / mGridLayoutManager.getSpanCount() - helper.itemView.getPaddingLeft() * 3 - ((ViewGroup.MarginLayoutParams) params).leftMargin * 3;
        //设置图片
        SealItemBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setViewModel((SealItemBean.DataBean.SealsBean) item);
            // Runs the bound expressions now rather than on the next frame, so a recycled tile
            // does not briefly show the previous seal's data.
            binding.executePendingBindings();
        }

        SealItemBean.DataBean.SealsBean bean = (SealItemBean.DataBean.SealsBean) item;

        // The badge is GONE rather than INVISIBLE for other seals, so it takes no space.
        binding.tvDefaultFlag.setVisibility(bean.isDefaultFlag() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.ITEM_VIEW;
    }

}
