package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/**
 * A QR code card (shop, goods or circle). Only the smallest screen that opens: its callers pass
 * the card's subject as goodInfo, groupinfo or SHOP_INFO; the code itself is not shown here yet.
 */
public class QrCodeActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_simple_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText(R.string.str_qr_code);
        findViewById(R.id.img_simple_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
