package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.OderMoneyActivityModule;
import com.obredor.huaandroid.mvp.view.activity.OderMoneyActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OderMoneyActivityModule.class)
public interface OderMoneyActivityComponent {
    void inject(OderMoneyActivity oderMoneyActivity);
}
