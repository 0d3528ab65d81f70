package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 个人资料 (the friends' screen, extra "friend_id"): the smallest screen that opens, for a scanned member code.
 */
public class PersonInfoActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("个人资料");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    /** Named by MyEventBusIndex. */
    @Subscribe
    public void handleEvent(MessageEvent event) {
    }
}
