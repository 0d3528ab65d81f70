package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder: the first-commit screen of this name does not compile in this branch yet; this one only opens.
 * Extras read: trend_id (int), reply_id (int), trend_url (String).
 */
public class CommentDetailsActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "评论详情";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("trend_id")) appendValue(String.valueOf(getIntent().getIntExtra("trend_id", 0)));
        if (getIntent().hasExtra("reply_id")) appendValue(String.valueOf(getIntent().getIntExtra("reply_id", 0)));
        appendValue(getIntent().getStringExtra("trend_url"));
    }
}
