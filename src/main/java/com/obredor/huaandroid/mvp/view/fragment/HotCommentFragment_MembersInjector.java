/*
 * Supplies HotCommentFragment with its presenter. The constructor and create only keep the
 * provider; each call to injectMembers fetches a HotCommentPresenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.mvp.presenter.HotCommentPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotCommentFragment_MembersInjector implements MembersInjector<HotCommentFragment> {
  private final Provider<HotCommentPresenter> mPresenterProvider;

  public HotCommentFragment_MembersInjector(Provider<HotCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotCommentFragment> create(
      Provider<HotCommentPresenter> mPresenterProvider) {
    return new HotCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
