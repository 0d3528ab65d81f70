/*
 * Dagger members injector for CompanyAuthoriing1Activity. Each injectMembers call fetches a
 * presenter from the provider and hands it to BaseActivity_MembersInjector's static setter for the
 * mPresenter field.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.CompanyAuthoriing1Presenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyAuthoriing1Activity_MembersInjector implements MembersInjector<CompanyAuthoriing1Activity> {
    private final Provider<CompanyAuthoriing1Presenter> mPresenterProvider;

    public CompanyAuthoriing1Activity_MembersInjector(Provider<CompanyAuthoriing1Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CompanyAuthoriing1Activity> create(Provider<CompanyAuthoriing1Presenter> mPresenterProvider) {
        return new CompanyAuthoriing1Activity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CompanyAuthoriing1Activity instance) {
        // The provider is queried on every call, so whether instances share a presenter depends on
        // how that provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
