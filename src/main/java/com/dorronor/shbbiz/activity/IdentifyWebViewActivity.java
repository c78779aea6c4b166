/*
 * Builds its WebView in code rather than from a layout, and loads the url extra once, when the
 * screen is created.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page given as extra "url".
 */
public class IdentifyWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
