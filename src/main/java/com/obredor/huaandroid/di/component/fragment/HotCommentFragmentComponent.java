/*
 * Declares the HotCommentFragment injector that DaggerHotCommentFragmentComponent implements,
 * drawing on HotCommentFragmentModule under ActivityScope.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.HotCommentFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.HotCommentFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HotCommentFragmentModule.class)
public interface HotCommentFragmentComponent {

    void inject(HotCommentFragment hotCommentFragment);
}
