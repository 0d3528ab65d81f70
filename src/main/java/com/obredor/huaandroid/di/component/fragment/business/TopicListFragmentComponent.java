/*
 * Dagger component in the activity scope, built from TopicListFragmentModule, that supplies a
 * TopicListFragment's injected members.
 */
package com.obredor.huaandroid.di.component.fragment.business;

import com.obredor.huaandroid.di.module.fragment.business.TopicListFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.business.TopicListFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TopicListFragmentModule.class)
public interface TopicListFragmentComponent {

    /**
     * Call this before the fragment reads any of its injected fields.
     */
    void inject(TopicListFragment topicListFragment);
}
