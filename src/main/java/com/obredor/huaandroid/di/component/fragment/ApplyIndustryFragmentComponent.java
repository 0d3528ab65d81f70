/*
 * Declares a Dagger component for ApplyIndustryFragment over ApplyIndustryFragmentModule, using
 * the activity scope; DaggerApplyIndustryFragmentComponent implements inject by setting the
 * fragment's presenter.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.ApplyIndustryFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.ApplyIndustryFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ApplyIndustryFragmentModule.class)
public interface ApplyIndustryFragmentComponent {
    void inject(ApplyIndustryFragment applyIndustryFragment);
}
