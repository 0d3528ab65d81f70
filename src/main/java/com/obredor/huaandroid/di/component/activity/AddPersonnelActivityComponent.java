/*
 * Dagger component injecting the company-structure AddPersonnelActivity from
 * AddPersonnelActivityModule.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AddPersonnelActivityModule;
import com.obredor.huaandroid.mvp.view.activity.company_structure.AddPersonnelActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

/**
 * A binding marked with this scope lives as long as its component instance.
 */
@ActivityScope
@Component(modules = AddPersonnelActivityModule.class)
public interface AddPersonnelActivityComponent {
    void inject(AddPersonnelActivity addPersonnelActivity);
}
