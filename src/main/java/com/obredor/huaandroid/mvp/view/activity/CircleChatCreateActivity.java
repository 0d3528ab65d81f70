package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import android.app.Activity;
import android.content.Intent;

/**
 * 创建圈聊 (the circles' screen): the smallest screen that opens, for the 商圈 home's "+" menu.
 */
public class CircleChatCreateActivity extends BaseActivity {

    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, CircleChatCreateActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("创建圈聊");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
