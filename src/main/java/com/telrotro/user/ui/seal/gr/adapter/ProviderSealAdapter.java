/*
 * Picks a tile type by position alone: the final position of the list becomes the add tile and
 * every earlier one a seal tile. The library then binds each position with whichever registered
 * provider reports that type from getItemViewType.
 */
package com.telrotro.user.ui.seal.gr.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public class ProviderSealAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {

    public ProviderSealAdapter(GridLayoutManager gridLayoutManager) {
        //注册 ItemProvider
        addItemProvider(new SealGRItemViewProvider(gridLayoutManager));
        addItemProvider(new SealGRAddViewProvider(gridLayoutManager));
    }

    @Override
    protected int getItemType(List<? extends BaseCustomViewModel> data, int position) {
        int type;
        // With five items, position 4 gets ITEM_ADD and positions 0 to 3 get ITEM_VIEW, whatever
        // the items contain.
        if ((data.size() - 1) == position) {
            type = IDisCoverItemType.ITEM_ADD;
        } else {
            type = IDisCoverItemType.ITEM_VIEW;
        }
        return type;
    }
}
