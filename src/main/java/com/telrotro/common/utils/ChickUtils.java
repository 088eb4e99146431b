/*
 * Throttles clicks app-wide through one static timestamp that every caller shares.
 */
package com.telrotro.common.utils;

/**
 * 防止重复点击
 */
public class ChickUtils {
    // 两次点击间隔不能少于 500ms
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * @return true 表示这次点击有效
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // True when 500 ms have passed since the last accepted click; rejected clicks don't move
        // lastClickTime.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
