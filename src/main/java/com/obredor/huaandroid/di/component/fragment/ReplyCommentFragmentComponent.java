/*
 * Declares the ReplyCommentFragment injector, implemented by DaggerReplyCommentFragmentComponent,
 * using ReplyCommentFragmentModule bindings under ActivityScope.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.ReplyCommentFragmentModule;
import com.obredor.huaandroid.mvp.view.fragment.ReplyCommentFragment;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ReplyCommentFragmentModule.class)
public interface ReplyCommentFragmentComponent {

    void inject(ReplyCommentFragment replyCommentFragment);
}
