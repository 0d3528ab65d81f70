package com.obredor.huaandroid.mvp.view.activity.webview;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: Url (String).
 */
public class MyCordovaActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "网页";
    }

    @Override
    protected void readExtras() {
        appendValue(getIntent().getStringExtra("Url"));
    }
}
