package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import android.content.Context;
import android.content.Intent;

/**
 * The messages that mention the user (the chat's screen): the smallest screen that opens, for the 商圈 home's @ filter.
 */
public class ChatAboutMineActivity extends BaseActivity {

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, ChatAboutMineActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("@我的");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
