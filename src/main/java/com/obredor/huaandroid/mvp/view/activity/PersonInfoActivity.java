package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * A user's profile. Only the smallest screen that opens: it reads the user its callers pass
 * (friend_id); the profile itself is not shown here yet.
 */
public class PersonInfoActivity extends BaseActivity {
    private int mFriendId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_simple_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFriendId = getIntent().getIntExtra("friend_id", 0);
        ((TextView) findViewById(R.id.tv_simple_title)).setText(R.string.str_person_info);
        findViewById(R.id.img_simple_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
    }
}
