package com.obredor.huaandroid.mvp.view.activity.business;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发表话题 (the topics' screen): the smallest screen that opens, for the 商圈 home's "+" menu.
 */
public class PublishTopicActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("发表话题");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    /** Named by MyEventBusIndex. */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBase(MessageEvent event) {
    }
}
