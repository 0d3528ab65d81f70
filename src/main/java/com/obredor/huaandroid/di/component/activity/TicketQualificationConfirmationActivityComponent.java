/*
 * Declares an activity-scoped Dagger component built on
 * TicketQualificationConfirmationActivityModule; calling inject with a
 * TicketQualificationConfirmationActivity fills that activity's injectable fields from the
 * module's bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.TicketQualificationConfirmationActivityModule;
import com.obredor.huaandroid.mvp.view.activity.setting.TicketQualificationConfirmationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TicketQualificationConfirmationActivityModule.class)
public interface TicketQualificationConfirmationActivityComponent {
    void inject(TicketQualificationConfirmationActivity activity);
}
