/*
 * Callbacks a BaseModel delivers on the main thread.
 */
package com.telrotro.base.model;

public interface IModelListener<T> {
    void onLoadFinish(BaseModel model, T data);

    void onLoadFail(BaseModel model, String prompt);
}
