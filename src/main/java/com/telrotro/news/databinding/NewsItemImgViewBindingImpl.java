/*
 * Concrete binding for the image news row. The constructor takes five views without ids from slots
 * 0 to 4 and two id'd views from slots 5 and 6, and executeBindings copies the model's title, pic,
 * keywordStr and created_time into four of them whenever flag 0x1 (model set) or 0x2 (invalidate
 * all) is pending.
 */
package com.telrotro.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.news.BR;
import com.telrotro.news.R;

public class NewsItemImgViewBindingImpl extends NewsItemImgViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root and the four bound views fill slots 0 to 4, so the id'd views start at 5.
    sViewsWithIds.put(R.id.iv_top, 5);
    sViewsWithIds.put(R.id.iv_recommend, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public NewsItemImgViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NewsItemImgViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is iv_recommend and slot 5 is iv_top, passed in the parameter order ivRecommend,
    // ivTop rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Bound views drop their tags once mapped; setRootTag below then keeps this binding on the
    // root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes the 0x3 mask in executeBindings, so all four views refresh even before
      // any model is set.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (1) is accepted; a value of another type throws ClassCastException at the
    // cast, and other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.news.bean.NewsListBean.DataBeanX.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.news.bean.NewsListBean.DataBeanX.DataBean ViewModel) {
    // The field is written before the flag is raised, so the pass the rebind request triggers
    // reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a model set during this pass raises a fresh
    // flag for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelPic = null;
    java.lang.String viewModelKeywordStr = null;
    java.lang.String viewModelCreated_time = null;
    com.telrotro.news.bean.NewsListBean.DataBeanX.DataBean viewModel = mViewModel;

    // Example: after setViewModel only, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the fields are
    // read and written.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model all four locals stay null, so the texts and the image are set from
        // null.
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.pic
          viewModelPic = viewModel.getPic();
          // read viewModel.keywordStr
          viewModelKeywordStr = viewModel.getKeywordStr();
          // read viewModel.created_time
          viewModelCreated_time = viewModel.getCreated_time();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
      com.telrotro.common.adapter.CommonBindingAdapters.loadImage(this.mboundView2, viewModelPic);
      // Shows keywordStr, not the keywords list, so a row whose keywordStr was never set shows no
      // keywords.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelKeywordStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCreated_time);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
