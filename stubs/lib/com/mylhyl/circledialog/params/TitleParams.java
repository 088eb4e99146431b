/*
 * Stand-in for CircleDialog's TitleParams: the look of the title.
 */
package com.mylhyl.circledialog.params;

public class TitleParams {
    public String text;
    public int textColor = 0xFF000000;
    public int backgroundColor = 0xFFFFFFFF;
}
