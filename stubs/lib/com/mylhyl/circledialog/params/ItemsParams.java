/*
 * Stand-in for CircleDialog's ItemsParams: the look of the list of items.
 */
package com.mylhyl.circledialog.params;

public class ItemsParams {
    public int textColor = 0xFF007AFF;
    public int backgroundColor = 0xFFFFFFFF;
    public int backgroundColorPress = 0xFFEAEAEA;
    /** In pixels; 0 hides the lines between items. */
    public int dividerHeight = 1;
}
