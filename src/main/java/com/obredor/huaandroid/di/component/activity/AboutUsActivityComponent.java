/*
 * Dagger component, implemented by generated code, that injects AboutUsActivity from
 * AboutUsActivityModule.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AboutUsActivityModule;
import com.obredor.huaandroid.mvp.view.activity.AboutUsActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AboutUsActivityModule.class)
public interface AboutUsActivityComponent {
    /**
     * Call before the activity reads its injected fields.
     */
    void inject(AboutUsActivity activity);
}
