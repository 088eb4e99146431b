/*
 * Builds the concrete shop-list binding. mapBindings fills a four-slot array from the inflated
 * tree, and the private constructor casts those slots into the base fields, makes this binding the
 * container of the search bar and schedules a first pass. Its own flag bits are 0x1 for the search
 * bar and 0x2 for a full refresh, and executeBindings clears them and runs the search bar.
 */
package com.telrotro.severes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotro.severes.BR;
import com.telrotro.severes.R;

public class ActivityShopListBindingImpl extends ActivityShopListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 root, 1 the included search bar, 2 and 3 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root (slot 0) holds the include directly; its binding goes into slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"layout_search_title_view"},
      new int[] {1},
      new int[] {com.telrotro.common.R.layout.layout_search_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rv_discover_view, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 here must equal the slot count set in the static block, or the slot indexes read below
    // would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.telrotro.common.databinding.LayoutSearchTitleViewBinding) bindings[1]
        );
    // The include sits directly in the root, so unlike the service-list binding no wrapper view
    // has its tag cleared.
    setContainedBinding(this.searchTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    searchTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The search bar's own pending work also counts as pending here.
    if (searchTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and returns true, storing nothing, since there are no variables to set.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchTitle((com.telrotro.common.databinding.LayoutSearchTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchTitle(com.telrotro.common.databinding.LayoutSearchTitleViewBinding SearchTitle, int fieldId) {
    // Bit 0x1 is set only for BR._all; other ids return false, so no rebind is requested for them.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(searchTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
