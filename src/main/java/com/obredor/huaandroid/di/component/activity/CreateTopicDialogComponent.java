/*
 * Activity-scoped Dagger component using CreateTopicDialogModule; its inject method supplies a
 * CreatTopicDialog with the dependencies that module binds.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CreateTopicDialogModule;
import com.obredor.huaandroid.mvp.view.activity.business.CreatTopicDialog;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CreateTopicDialogModule.class)
public interface CreateTopicDialogComponent {
    void inject(CreatTopicDialog creatTopicDialog);
}
