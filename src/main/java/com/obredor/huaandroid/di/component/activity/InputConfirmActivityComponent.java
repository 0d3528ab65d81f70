/*
 * Declares the ActivityScope component for InputConfirmActivity, using InputConfirmActivityModule
 * as its only module. inject supplies the activity's injected members.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.InputConfirmActivityModule;
import com.obredor.huaandroid.mvp.view.activity.InputConfirmActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InputConfirmActivityModule.class)
public interface InputConfirmActivityComponent {
    void inject(InputConfirmActivity activity);
}
