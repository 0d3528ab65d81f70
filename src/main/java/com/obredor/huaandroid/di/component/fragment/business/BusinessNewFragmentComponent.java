/*
 * Declares the BusinessNewFragment injector that DaggerBusinessNewFragmentComponent implements,
 * using BusinessNewFragmentModule bindings under ActivityScope.
 */
package com.obredor.huaandroid.di.component.fragment.business;

import com.obredor.huaandroid.di.module.fragment.business.BusinessNewFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.business.BusinessNewFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BusinessNewFragmentModule.class)
public interface BusinessNewFragmentComponent {

    void inject(BusinessNewFragment businessNewFragment);
}
