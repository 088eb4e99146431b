/*
 * Builds the concrete fragment_sever binding, which has two includes. mapBindings fills six slots,
 * and the private constructor casts them into the base fields, makes this binding the container of
 * both include bindings and schedules a first pass. Each include has its own dirty bit (0x1 for
 * the search bar, 0x2 for the filter bar), set by its change callback, and 0x4 marks a full
 * refresh. Every touch of the flags locks on this. A pass clears all flags, then runs the search
 * bar before the filter bar.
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

public class FragmentSeverBindingImpl extends FragmentSeverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 root, 1 and 2 the includes, 3 to 5 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes are direct children of the root: the search bar in slot 1, the filter bar in
    // slot 2.
    sIncludes.setIncludes(0, 
      new String[] {"layout_search_title_view", "layout_condition_view"},
      new int[] {1, 2},
      new int[] {com.telrotro.common.R.layout.layout_search_title_view, R.layout.layout_condition_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.rv_discover_view, 4);
    sViewsWithIds.put(R.id.tv_pop_bg, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSeverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 must equal the slot count in the static block, since slots up to index 5 are read from
    // the returned array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSeverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields, the two includes; the casts follow the base constructor's field order.
    super(bindingComponent, root, 2
        , (com.telrotro.common.databinding.LayoutSearchTitleViewBinding) bindings[1]
        , (com.telrotro.severes.databinding.LayoutConditionViewBinding) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Done before invalidateAll at the end, so both includes already have this binding as
    // container when the first pass is requested.
    setContainedBinding(this.inSearch);
    setContainedBinding(this.includeScreen);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 sits above the two include bits 0x1 and 0x2 and marks a full refresh.
        mDirtyFlags = 0x4L;
    }
    inSearch.invalidateAll();
    // Both includes are invalidated along with this binding, so one call refreshes all three.
    includeScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (inSearch.hasPendingBindings()) {
        return true;
    }
    // Checked only when the search bar has nothing pending; pending work in either include makes
    // this method return true.
    if (includeScreen.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded to each include so that all three bindings share one lifecycle owner.
    inSearch.setLifecycleOwner(lifecycleOwner);
    includeScreen.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the search bar and 1 is the filter bar, matching the count of 2 given to
    // the base constructor; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeInSearch((com.telrotro.common.databinding.LayoutSearchTitleViewBinding) object, fieldId);
      case 1 :
        return onChangeIncludeScreen((com.telrotro.severes.databinding.LayoutConditionViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInSearch(com.telrotro.common.databinding.LayoutSearchTitleViewBinding InSearch, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeScreen(com.telrotro.severes.databinding.LayoutConditionViewBinding IncludeScreen, int fieldId) {
    // Same rule as for the search bar but on bit 0x2: only BR._all marks the filter bar dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the includes run, so a change flagged while they bind stays set for the
        // next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(inSearch);
    executeBindingsOn(includeScreen);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inSearch
      flag 1 (0x2L): includeScreen
      flag 2 (0x4L): null
    flag mapping end*/
}
