/*
 * A WebView subclass that adds nothing: its three constructors pass straight to WebView's, so it
 * can be built in code or inflated from layout XML, with or without a default style attribute.
 */
package com.obredor.huaandroid.mvp.view.activity.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's WebView for pages shown inside a screen.
 */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(context);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
