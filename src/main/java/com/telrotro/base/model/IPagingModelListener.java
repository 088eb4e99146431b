/*
 * Callbacks a BasePagingModel delivers on the main thread, with page flags.
 */
package com.telrotro.base.model;

public interface IPagingModelListener<T> {
    void onLoadFinish(BasePagingModel model, T data, boolean isEmpty, boolean isRefresh);

    void onLoadFail(BasePagingModel model, String prompt, boolean isRefresh);
}
