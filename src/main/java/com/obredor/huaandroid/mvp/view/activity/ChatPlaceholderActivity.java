package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/**
 * Base of the placeholder screens of the interface-only families (orders, projects) that the chat opens: a
 * title, the values it was opened with, and the back arrow.
 */
public abstract class ChatPlaceholderActivity extends BaseActivity {
    private TextView mValue;

    protected abstract String screenTitle();

    /** Reads the extras the callers pass, each shown with appendValue. */
    protected abstract void readExtras();

    protected void appendValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            mValue.append(mValue.length() == 0 ? value : "\n" + value);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_chat_placeholder;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_placeholder_title)).setText(screenTitle());
        mValue = findViewById(R.id.tv_placeholder_value);
        findViewById(R.id.iv_placeholder_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        readExtras();
    }

    @Override
    protected void initEvent() {
    }
}
