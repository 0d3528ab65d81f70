/*
 * Supplies a SetBrandedFragment with its presenter: each injectMembers call takes one presenter
 * from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter to set the
 * fragment's field.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.SetBrandedPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetBrandedFragment_MembersInjector implements MembersInjector<SetBrandedFragment> {

    private final Provider<SetBrandedPresenter> mPresenterProvider;

    public SetBrandedFragment_MembersInjector(Provider<SetBrandedPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetBrandedFragment> create(
            Provider<SetBrandedPresenter> mPresenterProvider) {
        return new SetBrandedFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(SetBrandedFragment instance) {
        // get() is called once per injection, so whether fragments share a presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
