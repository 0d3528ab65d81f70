/*
 * Stand-in for the first-commit PersonalShopNewActivity while that file is on not-yet-built.txt (it
 * compiles with the shop pages). aar.sh builds this file only then, so that the screens that open a
 * shop (the 商圈 home's shop rows, the QR scan) compile; once the real one compiles and leaves the
 * list, this file drops out of the build by itself.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/**
 * A shop page (extras "memberid", "brandId", "groupId", "circle_id"): the smallest screen that
 * opens, titled 店铺.
 */
public class PersonalShopNewActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.home_simple_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_simple_title)).setText("店铺");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
