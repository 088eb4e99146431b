/*
 * View-type codes shared by the adapter and its three item providers.
 */
package com.telrotro.news.adapter.provider;

public interface IDisCoverItemType {
    int NEWS_TYPE_IMG = 0;
    int NEWS_TYPE_TEXT = 1;
    int NEWS_TYPE_VIDEO = 2;
}
