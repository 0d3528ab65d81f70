package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonInfoBean;

/**
 * Applying to join a group (the circles' screen, extra "groupinfo"): the smallest screen that opens, titled with the group's name.
 */
public class ApplyJoinGroupActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        PersonInfoBean groupInfo = (PersonInfoBean) getIntent().getSerializableExtra("groupinfo");
        ((TextView) findViewById(R.id.tv_simple_title)).setText(groupInfo == null ? "" : groupInfo.getName());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
