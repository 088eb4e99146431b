/*
 * Shows one contract row by copying company_name, member_name and sign_initiate_time from the
 * row's data bean into three text views, with a fixed label in front of the last two. setViewModel
 * or setVariable stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each
 * schedules a pass. executeBindings takes and clears the bits under the lock. If either bit was
 * set, it recomputes and writes all three texts. The three sign labels are only located by id and
 * never written by this class.
 */
package com.telrotro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotro.user.BR;
import com.telrotro.user.R;

public class ItemContractViewBindingImpl extends ItemContractViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0–3 are the root and the three tagged bound views; the sign labels follow in 4–6.
    sViewsWithIds.put(R.id.tv_sign_no, 4);
    sViewsWithIds.put(R.id.tv_sign_ok, 5);
    sViewsWithIds.put(R.id.tv_sign_nos, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemContractViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 7 is one more than the highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemContractViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base parameter order is tvSignNo, tvSignNos, tvSignOk, so slot 6 goes second and slot 5
    // third. Swapping them would still compile but would cross the labels.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
    // find views
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a value
    // of the wrong type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.telrotro.user.bean.ContractListBean.DataBeanX.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrotro.user.bean.ContractListBean.DataBeanX.DataBean ViewModel) {
    // The bean is stored before the bit is set, so the pass the bit triggers reads the new bean.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCompany_name = null;
    java.lang.String viewModelMember_name = null;
    java.lang.String viewModelSign_initiate_time = null;
    com.telrotro.user.bean.ContractListBean.DataBeanX.DataBean viewModel = mViewModel;
    java.lang.String stringValueOfMember_name = null;
    java.lang.String stringValueOfSign_initiate_time = null;

    // After setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero. After invalidateAll they
    // are 0x2, with the same result, so either path recomputes every text.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the three values stay null. String concatenation then turns each
        // labelled text into its prefix followed by the word null.
        if (viewModel != null) {
          // read viewModel.company_name
          viewModelCompany_name = viewModel.getCompany_name();
          // read viewModel.member_name
          viewModelMember_name = viewModel.getMember_name();
          // read viewModel.sign_initiate_time
          viewModelSign_initiate_time = viewModel.getSign_initiate_time();
        }


        // read ("乙方：") + (viewModel.member_name)
        stringValueOfMember_name = ("乙方：") + (viewModelMember_name);
        // read ("发起时间：") + (viewModel.sign_initiate_time)
        stringValueOfSign_initiate_time = ("发起时间：") + (viewModelSign_initiate_time);
    }
    // Uses the same mask as above, so the texts are written exactly when they were recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCompany_name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfMember_name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfSign_initiate_time);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
