package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder: the first-commit screen of this name does not compile in this branch yet; this one only opens.
 * Extras read: topic_id (int).
 */
public class NewMemberValidationActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "新成员验证";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("topic_id")) appendValue(String.valueOf(getIntent().getIntExtra("topic_id", 0)));
    }
}
