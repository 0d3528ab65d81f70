/*
 * Fills BaseMvpDialog's @Inject mPresenter field for Dagger: injectMembers asks the provider for a
 * presenter on each call and writes it through injectMPresenter.
 */
package com.obredor.huaandroid.widget;

import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseMvpDialog_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMvpDialog<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseMvpDialog_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseMvpDialog<P>> create(
            Provider<P> mPresenterProvider) {
        return new BaseMvpDialog_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpDialog<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseMvpDialog<P> instance,
            P mPresenter) {
        // Direct field access works because this class shares the widget package with
        // BaseMvpDialog, whose field is protected.
        instance.mPresenter = mPresenter;
    }
}
