/*
 * Declares an activity-scoped Dagger component over PersonalShopActivityModule;
 * inject(PersonalShopActivity) fills that activity's injectable fields from the module's bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.PersonalShopActivityModule;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PersonalShopActivityModule.class)
public interface PersonalShopActivityComponent {
    void inject(PersonalShopActivity activity);
}
