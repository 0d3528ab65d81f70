package com.obredor.huaandroid.mvp.view.activity.addressbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.activity.AddFriendListActivity;
import com.obredor.huaandroid.mvp.view.activity.NewFriendActivity;
import com.obredor.huaandroid.mvp.view.adapter.addressbook.ItemClickEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 通讯录: leads to the new friends and to adding people. */
public class MainAddressBookActivity extends AccountBaseActivity<BasePresenter> {
    public static void launch(Activity activity, int type) {
        activity.startActivity(new Intent(activity, MainAddressBookActivity.class).putExtra("type", type));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "通讯录");
        AccountScreens.link(this, R.id.tv_new_friend, NewFriendActivity.class);
        AccountScreens.link(this, R.id.tv_add_friend, AddFriendListActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(ItemClickEvent event) {
    }
}
