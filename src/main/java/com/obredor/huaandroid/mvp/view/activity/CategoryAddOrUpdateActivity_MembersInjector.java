/*
 * Dagger members injector that fills the activity's presenter field through the BaseActivity
 * injector, using whatever instance the provider returns at injection time.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.CategoryAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryAddOrUpdateActivity_MembersInjector implements MembersInjector<CategoryAddOrUpdateActivity> {
    private final Provider<CategoryAddOrUpdatePresenter> mPresenterProvider;

    public CategoryAddOrUpdateActivity_MembersInjector(Provider<CategoryAddOrUpdatePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CategoryAddOrUpdateActivity> create(Provider<CategoryAddOrUpdatePresenter> mPresenterProvider) {
        return new CategoryAddOrUpdateActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CategoryAddOrUpdateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
