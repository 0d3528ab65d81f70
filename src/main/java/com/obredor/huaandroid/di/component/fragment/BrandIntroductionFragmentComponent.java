/*
 * Declares an activity-scoped Dagger component over BrandIntroductionFragmentModule;
 * DaggerBrandIntroductionFragmentComponent implements inject(BrandIntroductionFragment) by
 * assigning the fragment's presenter.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.BrandIntroductionFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.BrandIntroductionFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BrandIntroductionFragmentModule.class)
public interface BrandIntroductionFragmentComponent {
    void inject(BrandIntroductionFragment fragment);
}
