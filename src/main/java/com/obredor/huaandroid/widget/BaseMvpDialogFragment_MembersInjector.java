/*
 * Fills the presenter field of a BaseMvpDialogFragment for Dagger: injectMembers fetches a
 * presenter from the provider on each call and assigns it through injectMPresenter, which can also
 * be called directly with a presenter already in hand.
 */
package com.obredor.huaandroid.widget;

import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseMvpDialogFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMvpDialogFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseMvpDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseMvpDialogFragment<P>> create(
            Provider<P> mPresenterProvider) {
        return new BaseMvpDialogFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpDialogFragment<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseMvpDialogFragment<P> instance,
            P mPresenter) {
        // Assigns the field directly with no null check, so a null presenter is stored as null.
        instance.mPresenter = mPresenter;
    }
}
