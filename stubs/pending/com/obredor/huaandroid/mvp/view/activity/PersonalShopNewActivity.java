package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder: the first-commit screen of this name does not compile in this branch yet; this one only opens.
 * Extras read: groupId (String), brandId (String), circle_id (String), memberid (String).
 */
public class PersonalShopNewActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "店铺";
    }

    @Override
    protected void readExtras() {
        appendValue(getIntent().getStringExtra("groupId"));
        appendValue(getIntent().getStringExtra("brandId"));
        appendValue(getIntent().getStringExtra("circle_id"));
        appendValue(getIntent().getStringExtra("memberid"));
    }
}
