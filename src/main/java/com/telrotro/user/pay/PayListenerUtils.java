/*
 * Keeps one process-wide list of PayResultListener objects and fans out each payment outcome to
 * all of them. getInstance creates the single instance lazily under the class lock and ignores its
 * Context argument. Listeners register and unregister themselves, and a payment result is
 * delivered by calling addSuccess, addCancel or addError.
 */
package com.telrotro.user.pay;

import android.content.Context;

import java.util.ArrayList;

/**
 * 支付结果分发
 * 微信和支付宝的支付结果，通知给所有注册的 PayResultListener
 */
public class PayListenerUtils {
    private static PayListenerUtils instance;

    private final ArrayList<PayResultListener> resultList = new ArrayList<>();

    private PayListenerUtils() {

    }

    public synchronized static PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // The contains check drops duplicates, so a listener added twice is notified once and
        // removed by a single removeListener.
        if (!resultList.contains(listener)) {
            resultList.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        resultList.remove(listener);
    }

    //支付成功
    public void addSuccess() {
        // Iterating over a copy lets a listener remove itself during its callback without a
        // ConcurrentModificationException. Listeners added during the dispatch are not called in
        // that round.
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPaySuccess();
        }
    }

    //支付取消
    public void addCancel() {
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayCancel();
        }
    }

    //支付失败
    public void addError() {
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayError();
        }
    }
}
