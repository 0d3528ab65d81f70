/*
 * Injects TopicNewFansActivity's presenter. injectMembers takes a value from the Provider and
 * passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.TopicNewFansPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicNewFansActivity_MembersInjector implements MembersInjector<TopicNewFansActivity> {
    /**
     * get() is called on each injectMembers call, so every injection asks the provider anew.
     */
    private final Provider<TopicNewFansPresenter> mPresenterProvider;

    public TopicNewFansActivity_MembersInjector(Provider<TopicNewFansPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<TopicNewFansActivity> create(Provider<TopicNewFansPresenter> mPresenterProvider) {
        return new TopicNewFansActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TopicNewFansActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
