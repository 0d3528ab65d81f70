/*
 * Declares an injector for IndustryScreenActivity, scoped with ActivityScope and configured by
 * IndustryScreenActivityModule. Calling inject fills the activity's injected members.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.IndustryScreenActivityModule;
import com.obredor.huaandroid.mvp.view.activity.IndustryScreenActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IndustryScreenActivityModule.class)
public interface IndustryScreenActivityComponent {
    void inject(IndustryScreenActivity industryScreenActivity);
}
