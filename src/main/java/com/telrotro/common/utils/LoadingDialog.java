/*
 * A plain Dialog with a transparent window background around the dialog_loading layout;
 * DialogUtils creates, shows and dismisses it.
 */
package com.telrotro.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.telrotro.common.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.dialog_loading);
    }

}
