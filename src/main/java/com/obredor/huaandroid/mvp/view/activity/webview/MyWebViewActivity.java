package com.obredor.huaandroid.mvp.view.activity.webview;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: Url (String), noMap (boolean).
 */
public class MyWebViewActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "网页";
    }

    @Override
    protected void readExtras() {
        appendValue(getIntent().getStringExtra("Url"));
        if (getIntent().hasExtra("noMap")) appendValue("noMap: " + getIntent().getBooleanExtra("noMap", false));
    }
}
