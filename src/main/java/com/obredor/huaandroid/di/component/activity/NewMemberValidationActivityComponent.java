/*
 * Declares an activity-scoped Dagger component built on NewMemberValidationActivityModule; calling
 * inject with a NewMemberValidationActivity fills its injectable fields from the module's
 * bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.NewMemberValidationActivityModule;
import com.obredor.huaandroid.mvp.view.activity.NewMemberValidationActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewMemberValidationActivityModule.class)
public interface NewMemberValidationActivityComponent {

    void inject(NewMemberValidationActivity activity);
}
