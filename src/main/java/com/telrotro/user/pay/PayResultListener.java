/*
 * Receives a payment's outcome as success, error or cancel.
 */
package com.telrotro.user.pay;

/**
 * 支付回调
 * 微信和支付宝，支付结果返回接口
 *
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
