package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: friend_id (int).
 */
public class PersonInfoActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "个人资料";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("friend_id")) appendValue(String.valueOf(getIntent().getIntExtra("friend_id", 0)));
    }
}
