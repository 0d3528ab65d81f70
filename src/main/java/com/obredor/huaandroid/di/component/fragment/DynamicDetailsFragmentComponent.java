/*
 * Declares the Dagger component that injects a DynamicDetailsFragment using
 * DynamicDetailsFragmentModule bindings, scoped to the component by ActivityScope.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.DynamicDetailsFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.DynamicDetailsFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DynamicDetailsFragmentModule.class)
public interface DynamicDetailsFragmentComponent {

    void inject(DynamicDetailsFragment dynamicDetailsFragment);
}
