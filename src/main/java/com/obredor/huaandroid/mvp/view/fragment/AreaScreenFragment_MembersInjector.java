/*
 * Gives an AreaScreenFragment its presenter. The provider is kept from the constructor or create.
 * On each injectMembers call, one presenter is fetched from it and handed, together with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter. The provider decides whether that
 * presenter is new or shared.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.AreaScreenPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaScreenFragment_MembersInjector implements MembersInjector<AreaScreenFragment> {
  private final Provider<AreaScreenPresenter> mPresenterProvider;

  public AreaScreenFragment_MembersInjector(Provider<AreaScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaScreenFragment> create(
      Provider<AreaScreenPresenter> mPresenterProvider) {
    return new AreaScreenFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaScreenFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
