/*
 * Supplies a SetIndustryedFragment with its presenter: each injectMembers call takes one presenter
 * from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter to set the
 * fragment's field.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.SetIndustryedPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetIndustryedFragment_MembersInjector implements MembersInjector<SetIndustryedFragment> {

    private final Provider<SetIndustryedPresenter> mPresenterProvider;

    public SetIndustryedFragment_MembersInjector(Provider<SetIndustryedPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetIndustryedFragment> create(
            Provider<SetIndustryedPresenter> mPresenterProvider) {
        return new SetIndustryedFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(SetIndustryedFragment instance) {
        // get() is called once per injection, so whether fragments share one presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
