package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: data (Serializable).
 */
public class ChatFileDetailActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "文件详情";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("data")) appendValue(String.valueOf(getIntent().getSerializableExtra("data")));
    }
}
