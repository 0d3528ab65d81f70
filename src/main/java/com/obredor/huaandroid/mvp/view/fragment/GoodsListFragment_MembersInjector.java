/*
 * Sets the fragment's presenter field from a provider: the constructor and create only keep the
 * provider, and nothing is fetched until injectMembers runs.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.GoodsListPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListFragment_MembersInjector implements
        MembersInjector<GoodsListFragment> {
    private final Provider<GoodsListPresenter> mPresenterProvider;

    public GoodsListFragment_MembersInjector(Provider<GoodsListPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GoodsListFragment> create(
            Provider<GoodsListPresenter> mPresenterProvider) {
        return new GoodsListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GoodsListFragment instance) {
        // Calls get once per injection; whether that yields a new presenter depends on the
        // provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
