package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/**
 * A post (trend) of a topic. Only the smallest screen that opens: it reads what its callers pass
 * (topic_id, trend_id, is_topic_creator, is_topic_manage); the post itself is not shown here yet.
 */
public class DynamicDetailsActivity extends BaseActivity {
    private int mTopicId;
    private int mTrendId;
    private boolean mIsTopicCreator;
    private boolean mIsTopicManage;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_simple_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopicId = getIntent().getIntExtra("topic_id", 0);
        mTrendId = getIntent().getIntExtra("trend_id", 0);
        mIsTopicCreator = getIntent().getBooleanExtra("is_topic_creator", false);
        mIsTopicManage = getIntent().getBooleanExtra("is_topic_manage", false);
        ((TextView) findViewById(R.id.tv_simple_title)).setText(R.string.str_dynamic_details);
        findViewById(R.id.img_simple_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
