/*
 * Dagger members injector that fills the phone-input activity's presenter field from a provider.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.InputPhontPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhontActivity_MembersInjector implements MembersInjector<InputPhontActivity> {


    private final Provider<InputPhontPresenter> mPresenterProvider;


    public InputPhontActivity_MembersInjector(Provider<InputPhontPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InputPhontActivity> create(Provider<InputPhontPresenter> mPresenterProvider) {

        return new InputPhontActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InputPhontActivity instance) {
        // Asks the provider for a presenter on every call and stores it through the base
        // activity's injector, since mPresenter is declared in BaseActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
