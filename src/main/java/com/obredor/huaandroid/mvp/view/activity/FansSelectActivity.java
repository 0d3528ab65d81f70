/*
 * Sets the title from selectType. Value 4 shows 圈子成员 and puts the groupid extra in tv_content; any
 * other value, or none, shows 我的粉丝.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;

/** Fans (selectType 2, shop fans) or a circle's members (selectType 4, with groupid and master_id). */
public class FansSelectActivity extends AccountBaseActivity<BasePresenter> {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_simple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        boolean members = getIntent().getIntExtra("selectType", 2) == 4;
        AccountScreens.title(this, members ? "圈子成员" : "我的粉丝");
        if (members) {
            AccountScreens.show(this, R.id.tv_content, "圈子 " + getIntent().getStringExtra("groupid"));
        }
    }

    /**
     * Subscribed with an empty body, so events posted on the bus are received and dropped here.
     */
    @Subscribe
    @Override
    public void handleEventBase(MessageEvent event) {
    }
}
