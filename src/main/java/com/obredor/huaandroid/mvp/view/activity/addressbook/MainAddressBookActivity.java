package com.obredor.huaandroid.mvp.view.activity.addressbook;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.addressbook.ItemClickEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.app.Activity;
import android.content.Intent;

/**
 * 通讯录 (the friends' screen, extra "type"): the smallest screen that opens, for the 商圈 home's address book.
 */
public class MainAddressBookActivity extends BaseActivity {

    public static void launch(Activity activity, int type) {
        activity.startActivity(new Intent(activity, MainAddressBookActivity.class).putExtra("type", type));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("通讯录");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    /** Named by MyEventBusIndex. */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 0, sticky = true)
    public void onEvent(ItemClickEvent event) {
    }
}
