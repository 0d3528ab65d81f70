/*
 * Screen for the circle price view. It injects its presenter through a Dagger component built with
 * a module that receives this activity, and its only control is a back button that closes it.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerHysCirclePriceActivityComponent;
import com.obredor.huaandroid.di.module.activity.HysCirclePriceActivityModule;
import com.obredor.huaandroid.mvp.presenter.HysCirclePricePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IHysCirclePriceView;

/**
 * The screen of HysCirclePricePresenter, which defines no requests: it builds the presenter and
 * shows its title bar.
 */
public class HysCirclePriceActivity extends BaseActivity<HysCirclePricePresenter> implements IHysCirclePriceView {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_hys_circle_price;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection runs first in initView, so mPresenter is set before any later step could use
        // it.
        DaggerHysCirclePriceActivityComponent.builder()
                .hysCirclePriceActivityModule(new HysCirclePriceActivityModule(this)).build().inject(this);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
