package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The smallest screen that opens (extras "goods_id"): the app's plugins and web pages name it; its own area gives it its work.
 */
public class GoodsDetailActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.web_stub_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_web_stub)).setText("商品详情"
                + "\ngoods_id: " + getIntent().getStringExtra("goods_id"));
    }

    @Override
    protected void initEvent() {
    }

    /** Named in the event bus index; the events are for the screen of its own area. */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(WeiXin event) {
    }
}
