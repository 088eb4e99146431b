/*
 * Grid adapter for company seals that shows two kinds of cell: seal cells drawn by
 * SealQYItemViewProvider and a trailing add cell drawn by SealQYAddViewProvider. Both providers
 * get the same GridLayoutManager to size their cells, and getItemType chooses the kind from
 * position alone.
 */
package com.telrotro.user.ui.seal.qy.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.user.ui.seal.gr.adapter.IDisCoverItemType;

import java.util.List;

public class ProviderSealAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {

    public ProviderSealAdapter(GridLayoutManager mGridLayoutManager) {
        addItemProvider(new SealQYItemViewProvider(mGridLayoutManager));
        addItemProvider(new SealQYAddViewProvider(mGridLayoutManager));
    }

    // The last item is the "add" cell, all others are seals
    @Override
    protected int getItemType(List<? extends BaseCustomViewModel> data, int position) {
        // Example: with 4 items, position 3 is ITEM_ADD and 0 to 2 are ITEM_VIEW; a one-item list
        // is only the add cell, so the data list is expected to end with the add placeholder.
        if (data.size() - 1 == position) {
            return IDisCoverItemType.ITEM_ADD;
        } else {
            return IDisCoverItemType.ITEM_VIEW;
        }
    }
}
