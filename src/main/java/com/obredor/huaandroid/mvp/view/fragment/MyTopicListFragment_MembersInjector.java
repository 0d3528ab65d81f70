/*
 * Injects MyTopicListFragment's presenter: create wraps a Provider, and each injectMembers call
 * takes a presenter from it and passes it to BaseFragment_MembersInjector, which sets it on the
 * fragment.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.MyTopicListPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTopicListFragment_MembersInjector implements MembersInjector<MyTopicListFragment> {
  private final Provider<MyTopicListPresenter> mPresenterProvider;

  public MyTopicListFragment_MembersInjector(Provider<MyTopicListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTopicListFragment> create(
      Provider<MyTopicListPresenter> mPresenterProvider) {
    return new MyTopicListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTopicListFragment instance) {
    // The provider is asked once per call, so whether the same presenter comes back depends on how
    // it is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
