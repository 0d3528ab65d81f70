package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/**
 * The first-login guide (extra "guideType"): the smallest screen that opens, for the 商圈 home.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("引导");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
