/*
 * Gives a BrandIntroductionFragment its presenter. The provider comes in through the constructor
 * or create. Each injectMembers call fetches one presenter from it and passes the fragment and
 * that presenter to BaseFragment_MembersInjector.injectMPresenter. The presenter is fetched per
 * call, never cached here.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.BrandIntroductionPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandIntroductionFragment_MembersInjector implements MembersInjector<BrandIntroductionFragment> {
  private final Provider<BrandIntroductionPresenter> mPresenterProvider;

  public BrandIntroductionFragment_MembersInjector(
      Provider<BrandIntroductionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandIntroductionFragment> create(
      Provider<BrandIntroductionPresenter> mPresenterProvider) {
    return new BrandIntroductionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandIntroductionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
