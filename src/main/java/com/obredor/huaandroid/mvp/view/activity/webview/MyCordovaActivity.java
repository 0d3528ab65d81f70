package com.obredor.huaandroid.mvp.view.activity.webview;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/**
 * A web page of the app (extra "Url"; the web pages' screen): the smallest screen that opens, showing the address.
 */
public class MyCordovaActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText(getIntent().getStringExtra("Url"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
