package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: applyCirclePriceBean (Serializable), memberBean (Serializable).
 */
public class AddCirclePriceActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "申请圈价";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("applyCirclePriceBean")) appendValue(String.valueOf(getIntent().getSerializableExtra("applyCirclePriceBean")));
        if (getIntent().hasExtra("memberBean")) appendValue(String.valueOf(getIntent().getSerializableExtra("memberBean")));
    }
}
