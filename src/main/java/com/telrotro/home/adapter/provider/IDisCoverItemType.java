/*
 * View-type ids that pair ProviderHomeAdapter.getItemType with each provider; the values must stay
 * distinct.
 */
package com.telrotro.home.adapter.provider;

public interface IDisCoverItemType {
    int TOP_BANNER_VIEW = 0;
    int TOP_TYPE_VIEW = 1;
    int TOP_HOT_VIEW = 2;
    int NEWS_NEW_VIEW = 3;
}
