package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: invoiceBean (Serializable).
 */
public class InvoiceDetailsActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "发票详情";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("invoiceBean")) appendValue(String.valueOf(getIntent().getSerializableExtra("invoiceBean")));
    }
}
