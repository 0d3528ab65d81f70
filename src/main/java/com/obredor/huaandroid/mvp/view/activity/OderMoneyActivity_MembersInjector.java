/*
 * Dagger members injector for OderMoneyActivity. It holds a presenter provider and, on each
 * injectMembers call, takes a presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.OderMoneyPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OderMoneyActivity_MembersInjector implements MembersInjector<OderMoneyActivity> {
  private final Provider<OderMoneyPresenter> mPresenterProvider;

  public OderMoneyActivity_MembersInjector(Provider<OderMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<OderMoneyActivity> create(
      Provider<OderMoneyPresenter> mPresenterProvider) {
    return new OderMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OderMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
