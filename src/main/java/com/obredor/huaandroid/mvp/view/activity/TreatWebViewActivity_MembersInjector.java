/*
 * Fills the presenter field of TreatWebViewActivity from a Provider of TreatWebViewPresenter.
 * create or the constructor keeps the provider. Each injectMembers call then takes a presenter
 * from it and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the field
 * declared in the base class.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.TreatWebViewPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TreatWebViewActivity_MembersInjector implements MembersInjector<TreatWebViewActivity> {
  private final Provider<TreatWebViewPresenter> mPresenterProvider;

  public TreatWebViewActivity_MembersInjector(Provider<TreatWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TreatWebViewActivity> create(
      Provider<TreatWebViewPresenter> mPresenterProvider) {
    return new TreatWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TreatWebViewActivity instance) {
    // The provider is asked again on every call, so whether instances are shared depends on how it
    // is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
