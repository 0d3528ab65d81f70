/*
 * Inflates the apply-industry layout and fills this fragment's injected fields from a Dagger
 * component whose module is handed the fragment itself; data loading and event wiring are left
 * empty.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.fragment.DaggerApplyIndustryFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.ApplyIndustryFragmentModule;
import com.obredor.huaandroid.mvp.presenter.ApplyIndustryPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IApplyIndustryView;

/**
 * The pane of ApplyIndustryPresenter, which makes no requests: it builds its presenter and shows
 * its layout.
 */
public class ApplyIndustryFragment extends BaseFragment<ApplyIndustryPresenter> implements IApplyIndustryView {

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_apply_industry;
    }

    @Override
    protected void initView() {
        // Injection happens inside initView, so any injected field, the presenter included, stays
        // null until this call has run.
        DaggerApplyIndustryFragmentComponent.builder()
                .applyIndustryFragmentModule(new ApplyIndustryFragmentModule(this)).build().inject(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initEvent() {
    }
}
