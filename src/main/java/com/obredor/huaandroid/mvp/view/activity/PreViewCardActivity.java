package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: card_Path (String).
 */
public class PreViewCardActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "名片预览";
    }

    @Override
    protected void readExtras() {
        appendValue(getIntent().getStringExtra("card_Path"));
    }
}
