/*
 * Shows a titled web page from the params extra, falling back to a default title when params or
 * its title is missing, and loading nothing when the url is empty.
 */
package com.telrotro.main.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.telrotro.base.bean.Params;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.views.TitleView;
import com.telrotro.main.R;
import com.telrotro.main.webview.x5.ProgressWebView;

/**
 * 网页：打开 params.url
 */
public class X5WebViewActivity extends AppCompatActivity {
    private ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        setContentView(R.layout.activity_x5_web_view);
        Params params = (Params) getIntent().getSerializableExtra("params");
        TitleView titleView = findViewById(R.id.title);
        titleView.setTitle(params == null || TextUtils.isEmpty(params.title) ? "详情" : params.title);
        webView = findViewById(R.id.web_view);
        if (params != null && !TextUtils.isEmpty(params.url)) {
            webView.loadUrl(params.url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only leaves the activity once there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before the activity is torn down so it stops loading and releases
        // its resources.
        webView.destroy();
        super.onDestroy();
    }
}
