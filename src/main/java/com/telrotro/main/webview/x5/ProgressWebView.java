/*
 * Extends WebView so it carries its own horizontal ProgressBar, added as a child view at full
 * width and 20 pixels high. Every constructor runs the same setup after its super call. That setup
 * turns on JavaScript, file access and zoom, keeps link navigation inside this view, and installs
 * a chrome client that drives the bar. The bar advances while a page loads and is hidden at 100,
 * then shows again when the next load reports less than 100.
 */
package com.telrotro.main.webview.x5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

public class ProgressWebView extends WebView {
    /**
     * Public so callers can reach the bar; every constructor assigns it before returning, and the
     * chrome client installed below reads it on each progress update.
     */
    public ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        super(context);
        //创建ProgressBar
        initWebView(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //创建ProgressBar
        initWebView(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //创建ProgressBar
        initWebView(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        //创建ProgressBar
        initWebView(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, javaScriptInterfaces, privateBrowsing);
        //创建ProgressBar
        initWebView(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(Context context) {
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Width fills the parent, while the 20 is in pixels rather than dp, so the bar looks
        // thinner on denser screens.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20);
        mProgressBar.setLayoutParams(layoutParams);
        //加载进度为0
        mProgressBar.setProgress(0);
        //将进度条添加到WebView视图中
        addView(mProgressBar);

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setSupportZoom(true);               //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);       //设置内置的缩放控件。若为false，则该WebView不可缩放

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // The page is loaded here, so the WebView does not load it a second time.
                return true;
            }
        });
        // A WebView holds a single chrome client, so a caller that later calls setWebChromeClient
        // with its own client removes this progress handling.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }

            @SuppressLint("NewApi")
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // With the bar's default maximum of 100, newProgress maps straight onto it: 35
                // fills a bit over a third, and 100 hides the bar instead of showing it full.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(GONE);
                } else {
                    // A new load after a finished one arrives with the bar still GONE from the
                    // last 100, so it is made visible again before its progress is set.
                    if (mProgressBar.getVisibility() == GONE)
                        mProgressBar.setVisibility(VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
    }
}
