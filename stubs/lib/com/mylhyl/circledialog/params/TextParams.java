/*
 * Stand-in for CircleDialog's TextParams: the look of the message.
 */
package com.mylhyl.circledialog.params;

public class TextParams {
    public String text;
    public int textColor = 0xFF333333;
    public int backgroundColor = 0xFFFFFFFF;
    /** Least height of the message, in pixels. */
    public int height;
}
