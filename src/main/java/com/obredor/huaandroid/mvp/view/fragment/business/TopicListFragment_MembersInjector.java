/*
 * Supplies a TopicListFragment with its presenter through Dagger's MembersInjector contract. The
 * constructor and create only store the provider. Each injectMembers call asks the provider for a
 * TopicListPresenter and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.mvp.view.fragment.business;

import com.obredor.huaandroid.mvp.presenter.business.TopicListPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListFragment_MembersInjector implements MembersInjector<TopicListFragment> {
  private final Provider<TopicListPresenter> mPresenterProvider;

  public TopicListFragment_MembersInjector(Provider<TopicListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicListFragment> create(
      Provider<TopicListPresenter> mPresenterProvider) {
    return new TopicListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicListFragment instance) {
    // A fresh get() runs on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
