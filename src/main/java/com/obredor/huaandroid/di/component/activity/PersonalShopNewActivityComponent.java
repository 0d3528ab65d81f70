/*
 * Declares an activity-scoped Dagger component built on PersonalShopNewActivityModule;
 * inject(PersonalShopNewActivity) fills that activity's injectable fields from the module's
 * bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.PersonalShopNewActivityModule;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopNewActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PersonalShopNewActivityModule.class)
public interface PersonalShopNewActivityComponent {
    void inject(PersonalShopNewActivity activity);
}
