package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情 (the goods' screen, extra "goods_id"): the smallest screen that opens, for a scanned goods code.
 */
public class GoodsDetailActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("商品详情");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    /** Named by MyEventBusIndex. */
    @Subscribe
    public void handleEvent(WeiXin weiXin) {
    }
}
