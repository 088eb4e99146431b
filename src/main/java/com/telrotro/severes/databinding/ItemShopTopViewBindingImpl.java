/*
 * Resolves the views of the item_shop_top_view layout and hands them to ItemShopTopViewBinding. It
 * binds no variables, so its dirty flag only records whether the first, empty bind has run. The id
 * table makes mapBindings place each view that has an id at a fixed index, and the constructor
 * reorders those indices to fit the superclass parameters.
 */
package com.telrotro.severes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrotro.severes.R;

/**
 * Concrete item_shop_top_view binding. It only resolves views, with no variables or expressions.
 */
public class ItemShopTopViewBindingImpl extends ItemShopTopViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 5 here, plus the root at index 0, make up the 6 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_img, 1);
        sViewsWithIds.put(R.id.tv_top_content, 2);
        sViewsWithIds.put(R.id.tv_addr, 3);
        sViewsWithIds.put(R.id.tv_browse_num, 4);
        sViewsWithIds.put(R.id.tv_deal_num, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * With all bits set, hasPendingBindings reports true until the first executeBindings clears
     * the flag.
     */
    private long mDirtyFlags = -1L;

    public ItemShopTopViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShopTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. For example, tv_addr
        // sits at index 3 but comes second, and tv_top_content at index 2 comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The root has no id in the table, so it occupies index 0 of the array.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only clears the flag, after which hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
