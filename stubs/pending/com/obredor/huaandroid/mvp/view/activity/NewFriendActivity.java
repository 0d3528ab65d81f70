/*
 * Stand-in for the first-commit NewFriendActivity while that file is on not-yet-built.txt (it
 * compiles with the friends' screens). aar.sh builds this file only then, so that the 商圈 home's
 * new-friend row compiles; once the real one compiles and leaves the list, this file drops out of
 * the build by itself.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/**
 * 新的好友 (extra "friend_request", the session as a SessionBean): the smallest screen that opens.
 */
public class NewFriendActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("新的好友");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
