package com.obredor.huaandroid.mvp.view.activity.setting;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: IntentValue_IsChioseAddress (boolean).
 */
public class AddressManagerActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "地址管理";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("IntentValue_IsChioseAddress")) appendValue("IntentValue_IsChioseAddress: " + getIntent().getBooleanExtra("IntentValue_IsChioseAddress", false));
    }
}
