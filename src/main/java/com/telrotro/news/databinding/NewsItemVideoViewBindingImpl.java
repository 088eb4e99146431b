/*
 * Writes one news item's title and keywordStr into the two text views of the video item layout and
 * schedules that work through dirty flags. setViewModel and invalidateAll set bits under the
 * instance lock and request a rebind, and executeBindings takes and clears them before updating
 * both texts. The constructor finds six views once: the root, two text views, the CoverVideoPlayer
 * and two views by id. The player receives nothing from this class, and changes inside the item
 * are not observed.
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

public class NewsItemVideoViewBindingImpl extends NewsItemVideoViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 holds the player and slots 4 and 5 the two id views. Slots 1 and 2 are the text views
    // this binding writes.
    sViewsWithIds.put(R.id.video_item_player, 3);
    sViewsWithIds.put(R.id.iv_top, 4);
    sViewsWithIds.put(R.id.iv_recommend, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public NewsItemVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NewsItemVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.telrotro.video.view.CoverVideoPlayer) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // invalidateAll leaves flag 0x2, so the first pass writes both texts, null ones included,
    // before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.news.bean.NewsListBean.DataBeanX.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.news.bean.NewsListBean.DataBeanX.DataBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The OR keeps any pending 0x2 from invalidateAll, and the next executeBindings clears both
      // bits together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This returns false because no local fields are observed (the count is 0). An edited item
    // shows its new values only after setViewModel or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelKeywordStr = null;
    com.telrotro.news.bean.NewsListBean.DataBeanX.DataBean viewModel = mViewModel;

    // The mask 0x3 covers both flags; for example, flags 0x1 after setViewModel give 0x1 & 0x3 =
    // 1, so both texts are rewritten, and a null item writes null to both.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.keywordStr
          viewModelKeywordStr = viewModel.getKeywordStr();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelKeywordStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
