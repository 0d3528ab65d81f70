package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder: the first-commit screen of this name does not compile in this branch yet; this one only opens.
 * Extras read: url (String), title (String).
 */
public class TreatWebViewActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "网页";
    }

    @Override
    protected void readExtras() {
        appendValue(getIntent().getStringExtra("url"));
        appendValue(getIntent().getStringExtra("title"));
    }
}
