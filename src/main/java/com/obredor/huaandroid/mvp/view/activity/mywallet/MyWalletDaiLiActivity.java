/*
 * Shows the simple account layout with only the title 我的诚意金; it sets up no presenter and loads no
 * data. Its MessageEvent handler has an empty body, so every event is ignored.
 */
package com.obredor.huaandroid.mvp.view.activity.mywallet;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;

import org.greenrobot.eventbus.Subscribe;

/** 我的诚意金 (agent deposit). */
public class MyWalletDaiLiActivity extends AccountBaseActivity<BasePresenter> {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_simple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "我的诚意金");
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
    }
}
