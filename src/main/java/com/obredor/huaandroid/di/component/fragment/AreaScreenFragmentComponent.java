/*
 * Declares a Dagger component for AreaScreenFragment over AreaScreenFragmentModule, under the
 * activity scope; DaggerAreaScreenFragmentComponent implements inject by setting its presenter.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.AreaScreenFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.AreaScreenFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AreaScreenFragmentModule.class)
public interface AreaScreenFragmentComponent {
    void inject(AreaScreenFragment areaScreenFragment);
}
