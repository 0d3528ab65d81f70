package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * A chat (single or circle). Only the smallest screen that opens: it reads what its callers pass
 * (SessionBean, first_enter, TopicBean) and shows the chat's title; the chat itself is not here
 * yet.
 */
public class GroupChatDetailsActivity extends BaseActivity {
    private SessionBean mSessionBean;
    private boolean mFirstEnter;
    private TopicDetailBean mTopicBean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_simple_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSessionBean = (SessionBean) getIntent().getSerializableExtra("SessionBean");
        mFirstEnter = getIntent().getBooleanExtra("first_enter", false);
        mTopicBean = (TopicDetailBean) getIntent().getSerializableExtra("TopicBean");
        ((TextView) findViewById(R.id.tv_simple_title)).setText(mSessionBean == null ? "" : mSessionBean.getTitle());
        findViewById(R.id.img_simple_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    @Subscribe
    public void handleEventBase(MessageEvent event) {
    }
}
