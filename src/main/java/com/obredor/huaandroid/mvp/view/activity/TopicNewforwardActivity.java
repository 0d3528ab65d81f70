/*
 * An activity that only supplies its layout, activity_topic_newforward. Its view, data and event
 * hooks are empty, and it names TopicNewforwardPresenter as BaseActivity's presenter type without
 * calling it anywhere.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.TopicNewforwardPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewforwardView;

public class TopicNewforwardActivity extends BaseActivity<TopicNewforwardPresenter> implements ITopicNewforwardView {


    @Override
    protected int getContentLayout() {
        return R.layout.activity_topic_newforward;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
}
