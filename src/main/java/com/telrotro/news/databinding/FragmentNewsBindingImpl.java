/*
 * Concrete binding for fragment_news that wraps the included search title binding as observed
 * field 0. A change reported by the include sets dirty flag 0x1, invalidateAll sets 0x2, and
 * executeBindings clears the flags and runs the include's pending bindings; invalidation, pending
 * checks and the lifecycle owner are all passed on to the include.
 */
package com.telrotro.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotro.news.BR;
import com.telrotro.news.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // One include under index 0, the root: layout_search_title_view fills slot 1 of the four-slot
    // bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"layout_search_title_view"},
      new int[] {1},
      new int[] {com.telrotro.common.R.layout.layout_search_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rv_discover_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for inSearch, which onFieldChange matches below.
    super(bindingComponent, root, 1
        , (com.telrotro.common.databinding.LayoutSearchTitleViewBinding) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Makes this binding the container of inSearch before any rebind is requested.
    setContainedBinding(this.inSearch);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is flag 1, the whole-binding flag; the include is invalidated too so both rebind.
      mDirtyFlags = 0x2L;
    }
    inSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts even when this binding's own flags are 0.
    if (inSearch.hasPendingBindings()) {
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
    // The include gets the same owner so its observation follows the same lifecycle.
    inSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInSearch((com.telrotro.common.databinding.LayoutSearchTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInSearch(com.telrotro.common.databinding.LayoutSearchTitleViewBinding InSearch, int fieldId) {
    // Only BR._all (0) marks flag 0x1 and returns true; any other field id is ignored.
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
    // Flags are cleared first, then the include's bindings run, since this layout binds nothing
    // itself.
    executeBindingsOn(inSearch);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inSearch
      flag 1 (0x2L): null
    flag mapping end*/
}
