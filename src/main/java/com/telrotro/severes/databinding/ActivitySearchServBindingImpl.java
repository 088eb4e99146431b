/*
 * Builds the activity_search_serv binding from an inflated tree and keeps it in step with its
 * single included title binding. The static tables tell mapBindings which of seven slots each view
 * fills. The constructor hands those slots to the base class and adopts the title binding as a
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * that child, and a whole-binding change reported by the child sets bit 0x1L in mDirtyFlags.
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

public class ActivitySearchServBindingImpl extends ActivitySearchServBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 for the root, 1 for the include, and 2 to 6 for the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside slot 0, the root LinearLayout, and its binding goes to slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"layout_search_title_view"},
      new int[] {1},
      new int[] {com.telrotro.common.R.layout.layout_search_title_view});
    // Views are found by id; e.g. the view with R.id.labels lands in slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search_history, 2);
    sViewsWithIds.put(R.id.iv_del, 3);
    sViewsWithIds.put(R.id.labels, 4);
    sViewsWithIds.put(R.id.ll_serivice, 5);
    sViewsWithIds.put(R.id.rv_discover_view, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySearchServBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySearchServBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the title binding is the only observed field, with local
    // id 0.
    super(bindingComponent, root, 1
        , (com.telrotro.common.databinding.LayoutSearchTitleViewBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.donkingliang.labels.LabelsView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // Makes this binding the title binding's container, so the title's rebinds run through this
    // one.
    setContainedBinding(this.inTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L sits above the inTitle bit and marks a full rebind; the child is invalidated as
        // well.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work in the title binding counts as pending here too.
    if (inTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // There are no variables, so any id and value are accepted and ignored.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout observes with the same lifecycle.
    inTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInTitle((com.telrotro.common.databinding.LayoutSearchTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInTitle(com.telrotro.common.databinding.LayoutSearchTitleViewBinding InTitle, int fieldId) {
    // Only a whole-binding change (BR._all) from the title binding sets its flag and returns true;
    // any other field id returns false.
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
    // Flags are cleared before the child's pending bindings run.
    executeBindingsOn(inTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inTitle
    flag mapping end*/
}
