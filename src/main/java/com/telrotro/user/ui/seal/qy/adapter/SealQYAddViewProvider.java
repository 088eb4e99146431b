/*
 * Draws the add cell at the end of the seal grid. It binds the seal_item view, sizes it from the
 * grid's column width and uses the seal_up drawable as its background. It registers under
 * ITEM_ADD, which matches what ProviderSealAdapter returns for the last position.
 */
package com.telrotro.user.ui.seal.qy.adapter;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.user.R;
import com.telrotro.user.ui.seal.gr.adapter.IDisCoverItemType;

public class SealQYAddViewProvider extends BaseItemProvider<BaseCustomViewModel> {
    /**
     * Grid the cell lives in; its width and span count set the cell height in convert.
     */
    private final GridLayoutManager mGridLayoutManager;

    public SealQYAddViewProvider(GridLayoutManager mGridLayoutManager) {
        this.mGridLayoutManager = mGridLayoutManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seal_item;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to the inflated seal_item view, though convert here only looks
        // up views by id.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomViewModel data) {
        // A null item leaves the recycled view's size and background unchanged.
        if (data == null) {
            return;
        }
        // Item height follows the grid column width, minus padding and margins
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Example: a 1080px grid with 3 spans gives 360, minus 3×10 padding and 3×5 margin, for a
        // height of 315. The params are cast to MarginLayoutParams, so the parent must supply
        // margin-aware layout params.
        layoutParams.height = ((mGridLayoutManager.getWidth() / (mGridLayoutManager.getSpanCount()))) - ((helper.itemView.getPaddingLeft() * 3))
                - (((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 3);

        // Shares the seal cell layout but shows a fixed drawable instead of seal data.
        helper.findView(R.id.iv_img).setBackground(getContext().getResources().getDrawable(R.drawable.seal_up));
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.ITEM_ADD;
    }
}
