package com.telrotro.base.activity;

/**
 * The load states every page can show.
 */
public interface IBaseView {
    void showContent();

    void showLoading();

    void showEmpty();

    void showFailure(String message);
}
