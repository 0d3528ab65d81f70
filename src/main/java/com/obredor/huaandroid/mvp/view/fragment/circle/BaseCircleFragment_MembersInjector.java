/*
 * A generic Dagger MembersInjector for any BaseCircleFragment subclass, parameterised by its
 * presenter type P. It stores a Provider<P>. On each injectMembers call it gets a presenter from
 * that provider and passes it to BaseFragment_MembersInjector.injectMPresenter. The
 * activityPresenter set through BaseCircleFragment's constructor is not touched here.
 */
package com.obredor.huaandroid.mvp.view.fragment.circle;

import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCircleFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseCircleFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseCircleFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseCircleFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseCircleFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseCircleFragment<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
