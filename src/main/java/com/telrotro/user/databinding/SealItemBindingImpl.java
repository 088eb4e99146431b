/*
 * Binds a seal item to its views. It finds four views, keeps ivImg and tvDefaultFlag in the base
 * fields, and keeps the root FrameLayout and the label TextView in slot 2 for itself. setViewModel
 * stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings then loads the bean's url through CommonBindingAdapters.loadImage and shows its
 * alias, or the text "＋ 添加" when no bean is set. Either bit causes both views to be updated.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.BR;
import com.telrotro.user.R;

public class SealItemBindingImpl extends SealItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_default_flag is found by id. ivImg (slot 1) and the label in slot 2 carry binding
    // expressions and are located by their binding tags instead.
    sViewsWithIds.put(R.id.tv_default_flag, 3);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  public SealItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root 0, ivImg 1, label TextView 2, tv_default_flag 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
    // find views
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two expression views also have their tags cleared, like the root.
    this.ivImg.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. It is kept apart from 0x1 so that a full rebind runs even
      // if viewModel was never set.
      mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted, and any other id returns false. The cast throws
    // ClassCastException for an object of any other type.
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.user.ui.seal.bean.SealItemBean.DataBean.SealsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.user.ui.seal.bean.SealItemBean.DataBean.SealsBean ViewModel) {
    // The bean is stored before bit 0x1 is OR-ed in. The OR keeps a pending 0x2 from an earlier
    // invalidateAll.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports the change for BR.viewModel, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the bean after the flags are cleared. A setViewModel that arrives meanwhile sets its
    // bit again and triggers another pass.
    com.telrotro.user.ui.seal.bean.SealItemBean.DataBean.SealsBean viewModel = mViewModel;
    java.lang.String viewModelUrl = null;
    java.lang.String viewModelAlias = null;
    java.lang.String textValue2 = null;

    // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is
    // nonzero, so the values are recomputed. The same holds for 0x1 after setViewModel and for 0x3
    // after both calls.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.url
          viewModelUrl = viewModel.getUrl();
          // read viewModel.alias
          viewModelAlias = viewModel.getAlias();
        }
        // With a bean, the alias is shown even when it is null. Without one, the label becomes "＋
        // 添加" and viewModelUrl stays null.
        textValue2 = (viewModel != null) ? (viewModelAlias) : ("＋ 添加");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With no bean, loadImage is called with a null url. setText writes the label computed
      // above.
      com.telrotro.common.adapter.CommonBindingAdapters.loadImage(this.ivImg, viewModelUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textValue2);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
