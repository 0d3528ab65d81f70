/*
 * Declares the activity-scoped component that injects SelectMsgOperatingDialog with dependencies
 * from SelectMsgOperatingDialogModule.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.SelectMsgOperatingDialogModule;
import com.obredor.huaandroid.mvp.view.activity.business.SelectMsgOperatingDialog;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SelectMsgOperatingDialogModule.class)
public interface SelectMsgOperatingDialogComponent {
    /**
     * The implementation sets the dialog's presenter field, reusing one cached presenter for every
     * call on a single component.
     */
    void inject(SelectMsgOperatingDialog selectMsgOperatingDialog);
}
