/*
 * Wraps one shared android CountDownTimer behind a fluent builder: callers set duration, interval
 * and delegates on the single instance, then start() builds a fresh timer from them. Because the
 * instance is global, settings left by one caller stay in place for the next unless overwritten.
 */
package com.telrotro.main.utils;

import android.os.CountDownTimer;

/**
 * 倒计时工具，全局共用一个实例
 */
public class CountDownTimerUtils {
    private static final CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils();
    private long mMillisInFuture;
    private long mCountDownInterval;
    private TickDelegate mTickDelegate;
    private FinishDelegate mFinishDelegate;
    private CountDownTimer mCountDownTimer;

    public interface TickDelegate {
        void onTick(long pMillisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }

    public static CountDownTimerUtils getCountDownTimer() {
        return countDownTimerUtils;
    }

    public CountDownTimerUtils setMillisInFuture(long pMillisInFuture) {
        this.mMillisInFuture = pMillisInFuture;
        return this;
    }

    public CountDownTimerUtils setCountDownInterval(long pCountDownInterval) {
        this.mCountDownInterval = pCountDownInterval;
        return this;
    }

    public CountDownTimerUtils setTickDelegate(TickDelegate pTickDelegate) {
        this.mTickDelegate = pTickDelegate;
        return this;
    }

    public CountDownTimerUtils setFinishDelegate(FinishDelegate pFinishDelegate) {
        this.mFinishDelegate = pFinishDelegate;
        return this;
    }

    public void start() {
        // Cancels any running countdown first, so at most one timer from this instance is live.
        cancel();
        // Duration and interval are copied in now; the delegates are read on each callback, so
        // replacing a delegate affects a countdown that is already running.
        mCountDownTimer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTickDelegate != null) {
                    mTickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (mFinishDelegate != null) {
                    mFinishDelegate.onFinish();
                }
            }
        };
        mCountDownTimer.start();
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Nulling the reference makes repeated cancel calls do nothing.
            mCountDownTimer = null;
        }
    }
}
