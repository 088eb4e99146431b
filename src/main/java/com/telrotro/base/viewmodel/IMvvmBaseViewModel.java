package com.telrotro.base.viewmodel;

/**
 * What the base pages need from their view model: attach the page on create, detach it on destroy.
 */
public interface IMvvmBaseViewModel<V> {
    void attachUi(V view);

    V getPageView();

    boolean isUiAttach();

    void detachUi();
}
