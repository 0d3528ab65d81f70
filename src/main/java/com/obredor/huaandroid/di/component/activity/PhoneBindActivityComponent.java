/*
 * Declares an activity-scoped Dagger component over PhoneBindActivityModule;
 * inject(PhoneBindActivity) fills that activity's injectable fields from the module's bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.PhoneBindActivityModule;
import com.obredor.huaandroid.mvp.view.activity.PhoneBindActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneBindActivityModule.class)
public interface PhoneBindActivityComponent {
    void inject(PhoneBindActivity activity);
}
