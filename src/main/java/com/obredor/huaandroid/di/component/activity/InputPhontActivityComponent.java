/*
 * Declares an ActivityScope injector configured by InputPhontActivityModule. Its inject method
 * fills the injected members of an InputPhontActivity.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.InputPhontActivityModule;
import com.obredor.huaandroid.mvp.view.activity.InputPhontActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InputPhontActivityModule.class)
public interface InputPhontActivityComponent {
    void inject(InputPhontActivity activity);
}
