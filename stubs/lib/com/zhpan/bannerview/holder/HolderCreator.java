/*
 * Stand-in for BannerViewPager's HolderCreator: makes the ViewHolder of each banner page.
 */
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
