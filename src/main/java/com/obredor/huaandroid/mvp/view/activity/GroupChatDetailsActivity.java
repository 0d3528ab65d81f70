package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;

/**
 * The chat of a session (the chat's screen, extra "SessionBean"): the smallest screen that opens, titled with the session's title.
 */
public class GroupChatDetailsActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SessionBean session = (SessionBean) getIntent().getSerializableExtra("SessionBean");
        ((TextView) findViewById(R.id.tv_simple_title)).setText(session == null ? "" : session.getTitle());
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
