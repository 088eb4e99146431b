package com.telrotro.base.model;

/**
 * Results of a model's side requests (set default, delete), besides its list load.
 */
public interface IModelListenerCallback<T> {
    void netWorkCallback(BaseModel model, T data);
}
