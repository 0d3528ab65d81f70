package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens.
 * Extras read: order_id (String).
 */
public class OrderDetailInfoActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "订单详情";
    }

    @Override
    protected void readExtras() {
        appendValue(getIntent().getStringExtra("order_id"));
    }
}
