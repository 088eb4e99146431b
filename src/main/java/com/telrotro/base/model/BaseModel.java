/*
 * Subclasses implement load and report through loadSuccess or loadFail, which can be called from
 * any thread. Each of these posts one task to the main looper that hands the result to every
 * listener still reachable. Listeners are held by WeakReference, so a listener that nothing else
 * references is dropped without unRegister. register ignores a listener that is already present.
 */
package com.telrotro.base.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A model that loads one result. Listeners are held weakly and told on the main thread.
 */
public abstract class BaseModel<T> {
    protected Handler mUiHandler = new Handler(Looper.getMainLooper());
    protected ConcurrentLinkedQueue<WeakReference<IModelListener<T>>> mWeakReferenceDeque = new ConcurrentLinkedQueue<>();

    public void register(IModelListener<T> listener) {
        // Locked on this so that two register calls cannot both miss the same listener and add it
        // twice.
        synchronized (this) {
            for (WeakReference<IModelListener<T>> reference : mWeakReferenceDeque) {
                if (reference.get() == listener) {
                    return;
                }
            }
            mWeakReferenceDeque.add(new WeakReference<>(listener));
        }
    }

    public void unRegister(IModelListener<T> listener) {
        synchronized (this) {
            for (WeakReference<IModelListener<T>> reference : mWeakReferenceDeque) {
                // Also prunes references whose listener was collected; ConcurrentLinkedQueue
                // allows removal while iterating.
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

    protected void loadSuccess(T data) {
        mUiHandler.post(() -> {
            // The queue is read when the task runs, not when it is posted, so listeners registered
            // in between are told too.
            for (WeakReference<IModelListener<T>> reference : mWeakReferenceDeque) {
                IModelListener<T> listener = reference.get();
                if (listener != null) {
                    listener.onLoadFinish(this, data);
                }
            }
        });
    }

    protected void loadFail(String prompt) {
        mUiHandler.post(() -> {
            for (WeakReference<IModelListener<T>> reference : mWeakReferenceDeque) {
                IModelListener<T> listener = reference.get();
                if (listener != null) {
                    listener.onLoadFail(this, prompt);
                }
            }
        });
    }

    public void cancel() {
    }
}
