/*
 * Payment-choice dialog whose two options each call an abstract hook that a subclass implements,
 * toggle a check icon and then cancel the dialog. A third view only cancels. onCreate inflates the
 * layout, wires the click handlers and positions the window full width, offset to the screen
 * bottom. Tapping outside also cancels.
 */
package com.telrotro.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrotro.common.R;

public abstract class PayDialog extends Dialog {
    private Activity mActivity;
    private LinearLayout playAli;
    private LinearLayout playWx;
    private TextView tvNo;
    private ImageView mIvALi;
    private ImageView mIvWx;
    public boolean icAli=false;
    public boolean icWx=false;

    public PayDialog(Activity activity) {
        super(activity, R.style.MtStyle);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog_item);
        playAli = findViewById(R.id.play_ali);
        playWx = findViewById(R.id.play_wx);
        mIvALi = findViewById(R.id.iv_ali);
        mIvWx = findViewById(R.id.iv_wx);
        tvNo = findViewById(R.id.tv_no);
        playAli.setOnClickListener(v -> {
            onAliPay();
            // The hook runs before the flag flips. The flag persists across shows, so each click
            // alternates the icon's visibility, even though the dialog closes right after.
            icAli=!icAli;
            mIvALi.setVisibility(icAli?View.VISIBLE:View.GONE);
            cancel();
        });

        playWx.setOnClickListener(v -> {
            onWxPay();
            icWx=!icWx;
            mIvWx.setVisibility(icWx?View.VISIBLE:View.GONE);
            cancel();
        });
        tvNo.setOnClickListener(v -> {
            cancel();
        });
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    private void setViewLocation() {

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        // Offsetting y by the full screen height pushes the window as low as the system allows,
        // and the height wraps the content.
        params.y = screenHeight;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);
    }

    public abstract void onAliPay();

    public abstract void onWxPay();
}
