/*
 * Rescales an Activity's display metrics so that designWidth dp spans the full screen width.
 */
package com.telrotro.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计图宽度（dp）改写 Activity 的 density，使设计图宽度铺满屏幕宽度
 */
public class ScreenAutoAdapter {

    /**
     * @param context     需要适配的 Activity
     * @param designWidth 设计图宽度，单位 dp，例如 375
     */
    public static void match(Context context, float designWidth) {
        // Font scale comes from the application metrics, which this method leaves unchanged, so
        // repeated calls don't compound it.
        DisplayMetrics appDisplayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        DisplayMetrics activityDisplayMetrics = context.getResources().getDisplayMetrics();
        // 字体缩放比例跟随系统设置
        float fontScale = appDisplayMetrics.scaledDensity / appDisplayMetrics.density;
        // A 1080 px wide screen with designWidth 375 gives density 2.88 and densityDpi 460 (160 ×
        // 2.88, truncated); designWidth must be above 0.
        float targetDensity = activityDisplayMetrics.widthPixels / designWidth;
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetDensity * fontScale;
        activityDisplayMetrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
    }
}
