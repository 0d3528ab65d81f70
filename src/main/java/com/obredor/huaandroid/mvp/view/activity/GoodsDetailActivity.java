package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.obredor.huaandroid.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.Subscribe;

/**
 * The goods detail screen as its callers open it: with the goods id ("goods_id"), from a shop
 * also with the shop's member id ("memberid") and "shopEnter".
 */
public class GoodsDetailActivity extends BaseSimpleActivity {
    public static final String IntentValue_GoodsId = "goods_id";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_text;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("商品详情");
        findViewById(R.id.tv_content).setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
    }

    /** A WeChat share result; this screen shares nothing. */
    @Subscribe
    public void handleEvent(WeiXin weiXin) {
    }
}
