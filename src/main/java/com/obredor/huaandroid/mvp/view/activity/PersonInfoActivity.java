package com.obredor.huaandroid.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;

/** A member's page, opened with the member's id (friend_id) and from_circle when opened from a circle. */
public class PersonInfoActivity extends AccountBaseActivity<BasePresenter> {
    public static void launch(Context context, int friendId) {
        context.startActivity(new Intent(context, PersonInfoActivity.class).putExtra("friend_id", friendId));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_simple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "详细资料");
        AccountScreens.show(this, R.id.tv_content, "ID " + getIntent().getIntExtra("friend_id", 0)
                + (getIntent().getBooleanExtra("from_circle", false) ? "（来自圈子）" : ""));
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
    }
}
