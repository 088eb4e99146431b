/*
 * Stand-in for BannerViewPager's ViewHolder: the layout of a banner page and how its data is
 * shown in it.
 */
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
