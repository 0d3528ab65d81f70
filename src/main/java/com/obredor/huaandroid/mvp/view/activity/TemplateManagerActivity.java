package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/**
 * The smallest screen that opens (no extras): the app's plugins and web pages name it; its own area gives it its work.
 */
public class TemplateManagerActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.web_stub_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_web_stub)).setText("模板管理");
    }

    @Override
    protected void initEvent() {
    }
}
