/*
 * Binds the add tile that closes the seal grid. It sizes the tile from the grid width in the same
 * way as the seal tiles, and shows a fixed add image instead of model data. The grid layout
 * manager is kept so that each bind reads the current width and span count.
 */
package com.telrotro.user.ui.seal.gr.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.user.R;

public class SealGRAddViewProvider extends BaseItemProvider<BaseCustomViewModel> {

    private final GridLayoutManager mGridLayoutManager;

    public SealGRAddViewProvider(GridLayoutManager manager) {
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
        // The height is one column width minus three times the left padding and three times the
        // left margin; for a 1080-pixel grid with two spans, 10 padding and 8 margin this gives
        // 540 - 30 - 24 = 486.
        params.height = mGridLayoutManager.getWidth() / mGridLayoutManager.getSpanCount() - helper.itemView.getPaddingLeft() * 3 - ((ViewGroup.MarginLayoutParams) params).leftMargin * 3;
        //设置图片
        helper.findView(R.id.iv_img).setBackground(getContext().getResources().getDrawable(R.drawable.seal_add));
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.ITEM_ADD;
    }
}
