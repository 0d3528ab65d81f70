/*
 * Gives an AreaFragment its presenter. Each injectMembers call takes one AreaPresenter from the
 * provider kept at construction and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create is the static way to build this injector.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.AreaPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaFragment_MembersInjector implements MembersInjector<AreaFragment> {
  private final Provider<AreaPresenter> mPresenterProvider;

  public AreaFragment_MembersInjector(Provider<AreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaFragment> create(Provider<AreaPresenter> mPresenterProvider) {
    return new AreaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
