/*
 * Declares an activity-scoped Dagger component on AreaFragmentModule; DaggerAreaFragmentComponent
 * implements inject(AreaFragment) by setting that fragment's presenter.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.AreaFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.AreaFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AreaFragmentModule.class)
public interface AreaFragmentComponent {
    void inject(AreaFragment areaFragment);
}
