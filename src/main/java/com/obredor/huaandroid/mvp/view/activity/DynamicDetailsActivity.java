package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: trend_id (int), topic_id (int).
 */
public class DynamicDetailsActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "动态详情";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("trend_id")) appendValue(String.valueOf(getIntent().getIntExtra("trend_id", 0)));
        if (getIntent().hasExtra("topic_id")) appendValue(String.valueOf(getIntent().getIntExtra("topic_id", 0)));
    }
}
