/*
 * Shows the name and company of the shop passed in the "shopInfo" extra, with a back arrow that
 * closes the screen.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * A shop's information, opened from the shop page with the shop ("shopInfo").
 */
public class ShopInfoActivity extends BaseSimpleActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_text;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("店铺信息");
        PersonalShopInfoBean shop = (PersonalShopInfoBean) getIntent().getSerializableExtra("shopInfo");
        // Without the extra, the content view keeps the text from its layout.
        if (shop != null) {
            ((TextView) findViewById(R.id.tv_content)).setText("店铺：" + shop.getName() + "\n公司：" + shop.getGongsi());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // The back arrow is the screen's only action.
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
    }
}
