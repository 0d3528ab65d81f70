package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

/**
 * The goods search of a shop, opened from the shop page with the shop's four ids.
 */
public class SearchGoodsActivity extends BaseSimpleActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_text;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("搜索商品");
        findViewById(R.id.tv_content).setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
    }
}
