package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: goodInfo (Serializable), groupinfo (Serializable), SHOP_INFO (Serializable).
 */
public class QrCodeActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "二维码";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("goodInfo")) appendValue(String.valueOf(getIntent().getSerializableExtra("goodInfo")));
        if (getIntent().hasExtra("groupinfo")) appendValue(String.valueOf(getIntent().getSerializableExtra("groupinfo")));
        if (getIntent().hasExtra("SHOP_INFO")) appendValue(String.valueOf(getIntent().getSerializableExtra("SHOP_INFO")));
    }
}
