/*
 * Uses the same weak-listener scheme as the single-result model, for lists loaded page by page.
 * Subclasses implement load, then call loadSuccess or loadFail with whether that request fetched
 * the first page. The result is posted to the main thread for every listener still reachable, so
 * listeners can tell a first-page result from a further page.
 */
package com.telrotro.base.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A model that loads a list page by page. isRefresh says whether the request under way fetches
 * the first page; the first load does.
 */
public abstract class BasePagingModel<T> {
    protected Handler mUiHandler = new Handler(Looper.getMainLooper());
    protected ConcurrentLinkedQueue<WeakReference<IPagingModelListener<T>>> mWeakReferenceDeque = new ConcurrentLinkedQueue<>();
    protected boolean isRefresh = true;

    public BasePagingModel() {
    }

    public void register(IPagingModelListener<T> listener) {
        synchronized (this) {
            // Duplicates are compared by identity and skipped; the lock keeps the check and the
            // add together.
            for (WeakReference<IPagingModelListener<T>> reference : mWeakReferenceDeque) {
                if (reference.get() == listener) {
                    return;
                }
            }
            mWeakReferenceDeque.add(new WeakReference<>(listener));
        }
    }

    public void unRegister(IPagingModelListener<T> listener) {
        synchronized (this) {
            for (WeakReference<IPagingModelListener<T>> reference : mWeakReferenceDeque) {
                // Cleared references are removed too, not only the given listener.
                if (reference.get() == null || reference.get() == listener) {
                    mWeakReferenceDeque.remove(reference);
                }
            }
        }
    }

    /**
     * No cache is kept: loads from the network.
     */
    public void getCacheDataAndLoad() {
        load();
    }

    protected abstract void load();

    /**
     * The isRefresh parameter shadows the field: the value passed here, not the field, reaches
     * listeners.
     */
    protected void loadSuccess(T data, boolean isEmpty, boolean isRefresh) {
        mUiHandler.post(() -> {
            for (WeakReference<IPagingModelListener<T>> reference : mWeakReferenceDeque) {
                IPagingModelListener<T> listener = reference.get();
                if (listener != null) {
                    listener.onLoadFinish(this, data, isEmpty, isRefresh);
                }
            }
        });
    }

    protected void loadFail(String prompt, boolean isRefresh) {
        mUiHandler.post(() -> {
            for (WeakReference<IPagingModelListener<T>> reference : mWeakReferenceDeque) {
                IPagingModelListener<T> listener = reference.get();
                if (listener != null) {
                    listener.onLoadFail(this, prompt, isRefresh);
                }
            }
        });
    }

    public void cancel() {
    }
}
