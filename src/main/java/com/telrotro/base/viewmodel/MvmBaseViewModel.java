/*
 * Keeps the page behind a weak reference so the view model never keeps it alive; getPageView and
 * isUiAttach both read through that reference, and after detachUi both report that no page is
 * attached.
 */
package com.telrotro.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telrotro.base.activity.IBaseView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Holds the page weakly; getPageView() is null once the page has detached, so late results are
 * dropped.
 */
public abstract class MvmBaseViewModel<V extends IBaseView, M> extends ViewModel implements IMvvmBaseViewModel<V> {
    private Reference<V> mUiRef;
    /**
     * Left for subclasses to create in initModel; the base class never touches it.
     */
    protected M model;

    @Override
    public void attachUi(V view) {
        mUiRef = new WeakReference<>(view);
    }

    @Override
    public V getPageView() {
        if (mUiRef == null) {
            return null;
        }
        return mUiRef.get();
    }

    @Override
    public boolean isUiAttach() {
        return mUiRef != null && mUiRef.get() != null;
    }

    @Override
    public void detachUi() {
        if (mUiRef != null) {
            mUiRef.clear();
            mUiRef = null;
        }
    }

    protected abstract void initModel();
}
