/*
 * Fills in the activity's presenter for Dagger. It keeps a Provider, and each injectMembers call
 * takes one presenter from it and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.PersonalShopNewPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalShopNewActivity_MembersInjector implements MembersInjector<PersonalShopNewActivity> {
    private final Provider<PersonalShopNewPresenter> mPresenterProvider;

    public PersonalShopNewActivity_MembersInjector(Provider<PersonalShopNewPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PersonalShopNewActivity> create(Provider<PersonalShopNewPresenter> mPresenterProvider) {
        return new PersonalShopNewActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PersonalShopNewActivity instance) {
        // Asks the provider on every call, so the activity gets whatever instance the provider's
        // scope gives out.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
