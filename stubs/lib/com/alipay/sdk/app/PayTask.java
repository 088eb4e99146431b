/*
 * Stand-in for the Alipay SDK's PayTask. No Alipay app or service can be reached here, so every
 * payment ends unpaid, as a user who backs out of the payment: resultStatus "6001".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers at once with the keys the real SDK uses: resultStatus, result, memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成：此设备无法使用支付宝");
        return result;
    }
}
