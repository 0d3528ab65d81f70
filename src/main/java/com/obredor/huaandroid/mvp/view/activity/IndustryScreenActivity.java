/*
 * Industry filter screen. It sets its title, wires the back button and injects its own presenter
 * through Dagger. It also hosts AreaScreenFragment and ApplyIndustryFragment in two containers,
 * adding them only on a fresh start and reusing the ones the system restores after recreation.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerIndustryScreenActivityComponent;
import com.obredor.huaandroid.di.component.fragment.DaggerAreaScreenFragmentComponent;
import com.obredor.huaandroid.di.module.activity.IndustryScreenActivityModule;
import com.obredor.huaandroid.di.module.fragment.AreaScreenFragmentModule;
import com.obredor.huaandroid.mvp.presenter.IndustryScreenPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.fragment.ApplyIndustryFragment;
import com.obredor.huaandroid.mvp.view.fragment.AreaScreenFragment;
import com.obredor.huaandroid.mvp.view.iview.IIndustryScreenView;

/**
 * The screen of IndustryScreenPresenter, and the host of the two other filter panes whose
 * presenters make no requests: AreaScreenFragment (its presenter built here) and
 * ApplyIndustryFragment (which builds its own).
 */
public class IndustryScreenActivity extends BaseActivity<IndustryScreenPresenter> implements IIndustryScreenView {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_industry_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerIndustryScreenActivityComponent.builder()
                .industryScreenActivityModule(new IndustryScreenActivityModule(this)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trade_area_by_industry);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // After recreation the fragment manager has already rebuilt the area fragment, so it is
        // looked up here instead of being made anew.
        AreaScreenFragment areaScreenFragment =
                (AreaScreenFragment) getSupportFragmentManager().findFragmentById(R.id.fl_area_screen);
        boolean restored = areaScreenFragment != null;
        if (!restored) {
            areaScreenFragment = new AreaScreenFragment();
        }
        // Injection runs in both cases: a restored fragment is a new instance whose injected
        // fields start empty, so skipping this step would leave it without its presenter.
        DaggerAreaScreenFragmentComponent.builder().areaScreenFragmentModule(new AreaScreenFragmentModule(areaScreenFragment))
                .build().inject(areaScreenFragment);
        // Both fragments are added together and synchronously, and only when nothing was restored;
        // otherwise each would be added a second time.
        if (!restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_area_screen, areaScreenFragment)
                    .add(R.id.fl_apply_industry, new ApplyIndustryFragment())
                    .commitNow();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
