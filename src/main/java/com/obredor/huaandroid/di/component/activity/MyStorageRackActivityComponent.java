/*
 * Declares an activity-scoped Dagger component over MyStorageRackActivityModule;
 * inject(MyStorageRackActivity) populates that activity's injectable fields from the module's
 * bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.MyStorageRackActivityModule;
import com.obredor.huaandroid.mvp.view.activity.MyStorageRackActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyStorageRackActivityModule.class)
public interface MyStorageRackActivityComponent {
    void inject(MyStorageRackActivity activity);
}
