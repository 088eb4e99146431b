/*
 * Binds one system-message list item: the DataBean set as the viewModel variable supplies content,
 * title and time strings, which executeBindings writes into three TextViews. Setters and
 * invalidateAll only mark bits in mDirtyFlags and request a rebind, and the binding pass then runs
 * executeBindings. That pass takes and clears the flags under the object lock and rewrites the
 * text when bit 0x1 (viewModel changed) or bit 0x2 (full invalidate) is set. The constructor maps
 * the views before its first invalidateAll, so the views exist when the first pass runs.
 */
package com.telrotro.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrotro.message.BR;
import com.telrotro.message.R;
import com.telrotro.message.bean.SystemListBean;

public class ItemSystemMesViewBindingImpl extends ItemSystemMesViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_go gets slot 4 of the five-slot bindings array so it is found by its id; no data is
        // ever written to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_go, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemSystemMesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSystemMesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields; there are none to watch, which is why
        // onFieldChange just returns false. The four TextViews go in the superclass constructor's
        // order, not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; assigning instead of OR-ing drops bit 0x1, but
            // executeBindings tests both bits together, so either one is enough.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller learns this layout has no such
        // variable; a viewModel value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.telrotro.message.bean.SystemListBean.DataBeanX.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SystemListBean.DataBeanX.DataBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemListBean.DataBeanX.DataBean viewModel = mViewModel;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null viewModel the three strings stay null, and null is what gets written
                // into all three TextViews.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.timeStr
                    viewModelTimeStr = viewModel.getTimeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
            TextViewBindingAdapter.setText(this.tvName, viewModelTitle);
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
