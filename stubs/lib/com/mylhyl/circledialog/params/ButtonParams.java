/*
 * Stand-in for CircleDialog's ButtonParams: the look of the positive or negative button.
 */
package com.mylhyl.circledialog.params;

import android.view.View;

public class ButtonParams {
    public int textColor = 0xFF007AFF;
    public int backgroundColor = 0xFFFFFFFF;
    public int backgroundColorPress = 0xFFEAEAEA;
    public String text;
    public View.OnClickListener listener;
}
