package com.obredor.huaandroid.mvp.view.activity.business;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Publishing a post into a topic. Only the smallest screen that opens: it reads what its callers
 * pass (create_topic_info, EnterType, intentvalue_is_creat, intent_groupId) and shows the topic's
 * name; the publishing itself is not here yet.
 */
public class PublishTopicActivity extends BaseActivity {
    private CreateTopicBean mCreateTopicBean;
    private int mEnterType;
    private boolean mIsCreate;
    private String mGroupId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_simple_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mCreateTopicBean = (CreateTopicBean) getIntent().getSerializableExtra("create_topic_info");
        mEnterType = getIntent().getIntExtra("EnterType", 0);
        mIsCreate = getIntent().getBooleanExtra("intentvalue_is_creat", false);
        mGroupId = getIntent().getStringExtra("intent_groupId");
        ((TextView) findViewById(R.id.tv_simple_title)).setText(mCreateTopicBean == null ? "" : mCreateTopicBean.getName());
        findViewById(R.id.img_simple_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBase(MessageEvent event) {
    }
}
