/*
 * Declares an activity-scoped component on BusinessCircleFragmentModule;
 * DaggerBusinessCircleFragmentComponent implements inject by supplying the fragment's presenter,
 * LinearLayoutManager and GroupChatAdapter.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.BusinessCircleFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.BusinessCircleFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BusinessCircleFragmentModule.class)
public interface BusinessCircleFragmentComponent {

    void inject(BusinessCircleFragment businessCircleFragment);
}
