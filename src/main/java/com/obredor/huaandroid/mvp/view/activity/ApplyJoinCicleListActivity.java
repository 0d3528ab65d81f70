package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 加圈申请 (the circles' screen): the smallest screen that opens, for the 商圈 home's join-request row.
 */
public class ApplyJoinCicleListActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("加圈申请");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    /** Named by MyEventBusIndex. */
    @Override
    @Subscribe
    public void handleEventBase(MessageEvent event) {
    }
}
