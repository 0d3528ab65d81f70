/*
 * Reads the topic and trend ids and the creator and manager flags from the intent. It passes them
 * to a DynamicDetailsFragment placed in fl_dynamic_details, under a fixed title with a back button
 * that finishes the screen. The four fields are used only to build that fragment.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.fragment.DynamicDetailsFragment;

/**
 * A post (trend) of a topic with its comments: the host of DynamicDetailsFragment in its own-screen
 * mode (with its comment bar). Extras: topic_id, trend_id, is_topic_creator, is_topic_manage.
 */
public class DynamicDetailsActivity extends BaseActivity {
    private int mTopicId;
    private int mTrendId;
    private boolean mIsTopicCreator;
    private boolean mIsTopicManage;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing id defaults to 0 and a missing flag to false; the fragment receives these
        // defaults unchanged.
        mTopicId = getIntent().getIntExtra("topic_id", 0);
        mTrendId = getIntent().getIntExtra("trend_id", 0);
        mIsTopicCreator = getIntent().getBooleanExtra("is_topic_creator", false);
        mIsTopicManage = getIntent().getBooleanExtra("is_topic_manage", false);
        ((TextView) findViewById(R.id.tv_simple_title)).setText(R.string.str_dynamic_details);
        findViewById(R.id.img_simple_back).setOnClickListener(v -> finish());
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_dynamic_details, new DynamicDetailsFragment(false, mTrendId, mIsTopicCreator, mIsTopicManage, mTopicId))
                    .commit();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
