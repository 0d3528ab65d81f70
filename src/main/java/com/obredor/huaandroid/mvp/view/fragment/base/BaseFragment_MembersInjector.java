/*
 * Sets a BaseFragment's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and passes it to the static injectMPresenter, which only assigns the
 * field. The static method also lets other injectors set the field directly.
 */
package com.obredor.huaandroid.mvp.view.fragment.base;

import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger 2.16 injector for BaseFragment's @Inject field mPresenter; the fragments' own injectors
 * call injectMPresenter.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(
            Provider<P> mPresenterProvider) {
        return new BaseFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        // Calls get() once per injection, so whether fragments share a presenter depends on the
        // provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance,
            P mPresenter) {
        // Replaces any presenter the fragment already held.
        instance.mPresenter = mPresenter;
    }
}
