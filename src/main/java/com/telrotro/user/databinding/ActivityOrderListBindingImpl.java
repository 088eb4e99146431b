/*
 * Concrete binding for the order-list screen, whose root itself holds the included search title.
 * The constructor maps the views into a four-slot array, registers the search-title binding as
 * contained, then invalidates everything. Invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to that one include. A whole-object change on the include sets bit 0x1,
 * while invalidateAll sets 0x2.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotro.user.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits directly in the root (slot 0) and its binding takes slot 1; the tab layout
    // and pager follow at 2 and 3.
    sIncludes.setIncludes(0, 
      new String[] {"layout_search_title_view"},
      new int[] {1},
      new int[] {R.layout.layout_search_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.vp_seal_page, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, for the search title, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (com.telrotro.common.databinding.LayoutSearchTitleViewBinding) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // Routes the search title's rebind requests through this binding.
    setContainedBinding(this.searchTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending 0x1 with 0x2, since the search title is invalidated right after.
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
    // Pending work in the include counts as pending for the whole screen.
    if (searchTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
  private boolean onChangeSearchTitle(com.telrotro.common.databinding.LayoutSearchTitleViewBinding searchTitle, int fieldId) {
    // Other field ids return false and leave the flags unchanged.
    if (fieldId == com.telrotro.user.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each pass runs the search title's pending bindings; this binding writes no views itself.
    executeBindingsOn(searchTitle);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchTitle
      flag 1 (0x2L): null
    flag mapping end*/
  //end
}
