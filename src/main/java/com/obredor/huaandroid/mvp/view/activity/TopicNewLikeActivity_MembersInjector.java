/*
 * Injects TopicNewLikeActivity's presenter. injectMembers takes a value from the Provider and
 * passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.TopicNewLikePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicNewLikeActivity_MembersInjector implements MembersInjector<TopicNewLikeActivity> {
    /**
     * get() is called on each injectMembers call, so every injection asks the provider anew.
     */
    private final Provider<TopicNewLikePresenter> mPresenterProvider;

    public TopicNewLikeActivity_MembersInjector(Provider<TopicNewLikePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<TopicNewLikeActivity> create(Provider<TopicNewLikePresenter> mPresenterProvider) {
        return new TopicNewLikeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TopicNewLikeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
