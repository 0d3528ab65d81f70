/*
 * Declares the activity-scoped Dagger component built from CategoryAddOrUpdateActivityModule; its
 * single inject method supplies a CategoryAddOrUpdateActivity with its dependencies.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CategoryAddOrUpdateActivityModule;
import com.obredor.huaandroid.mvp.view.activity.CategoryAddOrUpdateActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CategoryAddOrUpdateActivityModule.class)
public interface CategoryAddOrUpdateActivityComponent {
    void inject(CategoryAddOrUpdateActivity activity);
}
