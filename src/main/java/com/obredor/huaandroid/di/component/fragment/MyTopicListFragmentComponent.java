/*
 * Declares the MyTopicListFragment injector that DaggerMyTopicListFragmentComponent implements,
 * with MyTopicListFragmentModule bindings scoped by ActivityScope.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.MyTopicListFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.MyTopicListFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyTopicListFragmentModule.class)
public interface MyTopicListFragmentComponent {

    void inject(MyTopicListFragment myTopicListFragment);
}
