package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: isRadio (boolean).
 */
public class SelectGoodsActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "选择商品";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("isRadio")) appendValue("isRadio: " + getIntent().getBooleanExtra("isRadio", false));
    }
}
