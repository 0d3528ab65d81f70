/*
 * Declares an activity-scoped Dagger component configured by CommentDetailsActivityModule whose
 * only operation injects dependencies into a CommentDetailsActivity.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CommentDetailsActivityModule;
import com.obredor.huaandroid.mvp.view.activity.CommentDetailsActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CommentDetailsActivityModule.class)
public interface CommentDetailsActivityComponent {

    void inject(CommentDetailsActivity commentDetailsActivity);
}
