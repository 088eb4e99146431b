/*
 * A TextView with font padding turned off.
 */
package com.telrotro.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 去掉字体上下留白的 TextView
 */
public class NoSpaceTextView extends TextView {

    /**
     * Every constructor leads to the three-argument one with the default textViewStyle, so the
     * padding setting applies however the view is created.
     */
    public NoSpaceTextView(Context context) {
        this(context, null);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }
}
