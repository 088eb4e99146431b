/*
 * Builds the concrete service-list binding. mapBindings walks the inflated tree once into a
 * six-slot array, and the private constructor casts the slots into the base fields, makes this
 * binding the container of the search bar and schedules a first pass. This binding has no
 * variables or expressions of its own, so a pass only clears its dirty flags and runs the search
 * bar's pending bindings. Every read or write of the flags locks on this.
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

public class ActivityServiceListBindingImpl extends ActivityServiceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 root, 1 llSearchTitle, 2 the included search bar, 3 to 5 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // llSearchTitle (slot 1) holds the include, whose binding goes into slot 2.
    sIncludes.setIncludes(1, 
      new String[] {"layout_search_title_view"},
      new int[] {2},
      new int[] {com.telrotro.common.R.layout.layout_search_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.rv_discover_view, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field, searchTitle; the casts follow the base constructor's field order.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.telrotro.common.databinding.LayoutSearchTitleViewBinding) bindings[2]
        , (com.telrotro.common.views.TitleView) bindings[3]
        );
    // Clears the view tag that mapBindings used to find llSearchTitle, now that the reference is
    // held in the field.
    this.llSearchTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of searchTitle, so the include's rebinds are driven through
    // this binding's passes.
    setContainedBinding(this.searchTitle);
    // Stores this binding on the root view, which is how bind(view) later finds it.
    setRootTag(root);
    // Sets the dirty flags and schedules the first pass; this replaces the field initializer's
    // all-ones value with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 sits above the searchTitle bit 0x1 and marks a full refresh.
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
    // Pending work in the search bar counts as pending here too, since this binding runs it in
    // executeBindings.
    if (searchTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id without storing anything, as this binding holds no variables.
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
    // Only a change of the whole include (BR._all) sets bit 0x1; any other field id returns false
    // and leaves the flags unchanged.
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
        // Flags are cleared under the lock before the include runs, so a change flagged during
        // that call stays set for the next pass.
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
