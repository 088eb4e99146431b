/*
 * Concrete binding for the home fragment: it splits the mapped views into the included title
 * binding, the refresh layout and the list, and keeps two dirty bits. Bit 0x1 records a
 * whole-binding change reported by inTitle, and bit 0x2 records a full invalidation. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to inTitle. executeBindings
 * binds no expressions of its own; it clears its bits and then runs inTitle's pending bindings.
 */
package com.telrotro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotro.home.BR;
import com.telrotro.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 the root, 1 the included title, 2 refreshLayout, 3 the list.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Declares one include inside the view at index 0 (the root), tagged layout_seach_title and
    // stored in slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"layout_seach_title"},
      new int[] {1},
      new int[] {com.telrotro.home.R.layout.layout_seach_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rv_discover_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field is observed, the included title, as local field 0.
    super(bindingComponent, root, 1
        , (com.telrotro.home.databinding.LayoutSeachTitleBinding) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Registers inTitle as a child binding so its changes come back through onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.inTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any 0x1 bit, which the full invalidation already covers.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so the title is rebound on the same full refresh.
    inTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work in the child even when this binding's own bits are clear.
    if (inTitle.hasPendingBindings()) {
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
    // Gives the child the same owner, so any lifecycle-aware bindings inside the title follow the
    // same lifecycle.
    inTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInTitle((com.telrotro.home.databinding.LayoutSeachTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInTitle(com.telrotro.home.databinding.LayoutSeachTitleBinding InTitle, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other field id is
    // ignored and returns false.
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
    // Runs the child's pending bindings within this pass, even when the pass was triggered only by
    // this binding's own flags.
    executeBindingsOn(inTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
