/*
 * Single-method callback that receives one string tag through onJsFunctionCalled.
 */
package com.telrotro.main.webview.x5;

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
