package com.obredor.huaandroid.mvp.view.activity.setting;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: isSelect (boolean).
 */
public class TicketQualificationManagerActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "发票资质";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("isSelect")) appendValue("isSelect: " + getIntent().getBooleanExtra("isSelect", false));
    }
}
