/*
 * View-type codes shared by the adapter and its two providers: ITEM_ADD for the trailing add tile,
 * ITEM_VIEW for a seal tile.
 */
package com.telrotro.user.ui.seal.gr.adapter;

public interface IDisCoverItemType {
    int ITEM_ADD = 0;
    int ITEM_VIEW = 1;
}
