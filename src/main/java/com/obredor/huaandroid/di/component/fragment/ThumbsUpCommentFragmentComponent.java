/*
 * Declares the ThumbsUpCommentFragment injector, implemented by
 * DaggerThumbsUpCommentFragmentComponent, with ThumbsUpCommentFragmentModule bindings under
 * ActivityScope.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.ThumbsUpCommentFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.ThumbsUpCommentFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ThumbsUpCommentFragmentModule.class)
public interface ThumbsUpCommentFragmentComponent {

    void inject(ThumbsUpCommentFragment thumbsUpCommentFragment);
}
