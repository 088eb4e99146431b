package com.telrotro.base.activity;

/**
 * A page with a list that loads more pages at its end.
 */
public interface IBasePagingView extends IBaseView {
    void onLoadMoreFailure(String message);

    void onLoadMoreEmpty();
}
