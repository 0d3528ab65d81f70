package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: goods_id (String), memberid (String), IntentVaule_jizanid (String).
 */
public class GoodsDetailActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "商品详情";
    }

    @Override
    protected void readExtras() {
        appendValue(getIntent().getStringExtra("goods_id"));
        appendValue(getIntent().getStringExtra("memberid"));
        appendValue(getIntent().getStringExtra("IntentVaule_jizanid"));
    }
}
