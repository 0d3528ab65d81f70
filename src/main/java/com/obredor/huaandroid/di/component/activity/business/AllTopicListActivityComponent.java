/*
 * Declares the activity-scoped component that uses AllTopicListActivityModule to supply
 * AllTopicListActivity with its dependencies.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.AllTopicListActivityModule;
import com.obredor.huaandroid.mvp.view.activity.business.AllTopicListActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AllTopicListActivityModule.class)
public interface AllTopicListActivityComponent {

    /**
     * The implementation sets the activity's presenter field from a provider cached for the
     * component's lifetime.
     */
    void inject(AllTopicListActivity allTopicListActivity);
}
