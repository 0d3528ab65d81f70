/*
 * Declares an activity-scoped Dagger component built on ThumbsUpNumberListActivityModule; calling
 * inject with a ThumbsUpNumberListActivity fills its injectable fields from the module's bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.ThumbsUpNumberListActivityModule;
import com.obredor.huaandroid.mvp.view.activity.ThumbsUpNumberListActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ThumbsUpNumberListActivityModule.class)
public interface ThumbsUpNumberListActivityComponent {
    void inject(ThumbsUpNumberListActivity thumbsUpNumberListActivity);
}
