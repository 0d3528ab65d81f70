/*
 * Declares an activity-scoped Dagger component over TicketQualificationManagerActivityModule;
 * inject with a TicketQualificationManagerActivity fills its injectable fields, even though the
 * interface's own name spells Manger.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.TicketQualificationManagerActivityModule;
import com.obredor.huaandroid.mvp.view.activity.setting.TicketQualificationManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TicketQualificationManagerActivityModule.class)
public interface TicketQualificationMangerActivityComponent {
    void inject(TicketQualificationManagerActivity activity);
}
