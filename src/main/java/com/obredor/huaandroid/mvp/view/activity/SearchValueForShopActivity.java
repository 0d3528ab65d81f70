/*
 * Shows the web stub layout with the text 店铺搜索 and reads no extras. BaseActivity registers it on
 * the event bus, so WeiXin events reach handleEvent, which ignores them.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.wxapi.bean.WeiXin;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * The smallest screen that opens (no extras): only the event index names it.
 */
public class SearchValueForShopActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.web_stub_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * BaseActivity's onCreate sets the layout before calling this, so tv_web_stub can be found
     * here.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_web_stub)).setText("店铺搜索");
    }

    @Override
    protected void initEvent() {
    }

    @Subscribe
    public void handleEvent(WeiXin event) {
    }
}
