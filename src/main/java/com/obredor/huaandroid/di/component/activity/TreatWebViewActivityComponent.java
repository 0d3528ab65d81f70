/*
 * Declares an activity-scoped Dagger component over TreatWebViewActivityModule;
 * inject(TreatWebViewActivity) fills that activity's injectable fields from the module's bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.TreatWebViewActivityModule;
import com.obredor.huaandroid.mvp.view.activity.TreatWebViewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TreatWebViewActivityModule.class)
public interface TreatWebViewActivityComponent {
    void inject(TreatWebViewActivity activity);
}
