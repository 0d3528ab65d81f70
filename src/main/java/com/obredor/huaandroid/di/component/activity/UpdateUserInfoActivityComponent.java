/*
 * Declares an activity-scoped Dagger component built on UpdateUserInfoActivityModule; calling
 * inject with an UpdateUserInfoActivity fills its injectable fields from those bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.UpdateUserInfoActivityModule;
import com.obredor.huaandroid.mvp.view.activity.UpdateUserInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UpdateUserInfoActivityModule.class)
public interface UpdateUserInfoActivityComponent {
    void inject(UpdateUserInfoActivity activity);
}
