/*
 * Shows the app's name and version name and offers a link to the about screen. Unlike that screen,
 * it checks for no updates. The presenter is injected by its Dagger component, but nothing here
 * calls it.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerAboutUsManageActivityComponent;
import com.obredor.huaandroid.di.module.activity.AboutUsManageActivityModule;
import com.obredor.huaandroid.mvp.presenter.AboutUsManagePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsManageView;
import com.obredor.huaandroid.util.AppManagerUtil;

/**
 * The page that five quick taps on the login logo open: the app's version and the way to the
 * about screen.
 */
public class AboutUsManageActivity extends BaseActivity<AboutUsManagePresenter> implements IAboutUsManageView {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_about_us_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerAboutUsManageActivityComponent.builder()
                .aboutUsManageActivityModule(new AboutUsManageActivityModule(this)).build().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The version is a local here, because only the label uses it.
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be found, the label shows just the app name followed by a
            // space.
            version = "";
        }
        ((TextView) findViewById(R.id.tv_manage_version)).setText(getString(R.string.app_name) + " " + version);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        // The link opens the about screen through AppManagerUtil.jump, not through startActivity.
        findViewById(R.id.tv_about_us).setOnClickListener(v -> AppManagerUtil.jump(AboutUsActivity.class));
    }
}
