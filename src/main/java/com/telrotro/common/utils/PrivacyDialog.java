/*
 * Sets the theme through the super constructor before the layout, so the layout is inflated under
 * that theme; looking up the views is left to the caller.
 */
package com.telrotro.common.utils;

import android.app.Dialog;
import android.content.Context;

import com.telrotro.common.R;

/**
 * 隐私政策弹框。内容在构造时设置，调用方在 show() 之前取 tv_privacy_tips、btn_exit、btn_enter。
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context, R.style.MtStyle);
        setContentView(R.layout.dialog_privacy);
        // 必须点按钮选择，不能点外部或返回键关闭
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
