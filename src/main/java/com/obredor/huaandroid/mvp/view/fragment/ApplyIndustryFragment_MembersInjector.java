/*
 * Gives an ApplyIndustryFragment its presenter. The provider passed to the constructor or to
 * create is kept. Each injectMembers call asks it for one presenter and passes the fragment and
 * that presenter to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.ApplyIndustryPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyIndustryFragment_MembersInjector implements MembersInjector<ApplyIndustryFragment> {
  private final Provider<ApplyIndustryPresenter> mPresenterProvider;

  public ApplyIndustryFragment_MembersInjector(Provider<ApplyIndustryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyIndustryFragment> create(
      Provider<ApplyIndustryPresenter> mPresenterProvider) {
    return new ApplyIndustryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyIndustryFragment instance) {
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
