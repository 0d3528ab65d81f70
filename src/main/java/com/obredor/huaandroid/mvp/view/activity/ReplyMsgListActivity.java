package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: msgId (String).
 */
public class ReplyMsgListActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "回复";
    }

    @Override
    protected void readExtras() {
        appendValue(getIntent().getStringExtra("msgId"));
    }
}
