/*
 * WebView client that loads every navigated link inside the same WebView and logs page start and
 * finish through RingLog.
 */
package com.obredor.huaandroid.mvp.model.http;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ljy.devring.other.RingLog;

public class MyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public void onPageStarted(WebView v, String url, Bitmap favicon) {
        super.onPageStarted(v, url, favicon);
        RingLog.d("WebView", "开始访问网页");
    }

    @Override
    public void onPageFinished(WebView v, String url) {
        super.onPageFinished(v, url);
        RingLog.d("WebView", "访问网页结束");
    }
}
