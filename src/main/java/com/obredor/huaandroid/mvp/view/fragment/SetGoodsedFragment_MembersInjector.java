/*
 * Supplies a SetGoodsedFragment with its presenter: each injectMembers call takes one presenter
 * from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter to set the
 * fragment's field.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.SetGoodsedPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetGoodsedFragment_MembersInjector implements MembersInjector<SetGoodsedFragment> {

    private final Provider<SetGoodsedPresenter> mPresenterProvider;

    public SetGoodsedFragment_MembersInjector(Provider<SetGoodsedPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetGoodsedFragment> create(
            Provider<SetGoodsedPresenter> mPresenterProvider) {
        return new SetGoodsedFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(SetGoodsedFragment instance) {
        // get() is called once per injection, so whether fragments share a presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
