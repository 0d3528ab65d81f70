/*
 * Supplies ThumbsUpNumberListActivity with its presenter through Dagger: injectMembers asks the
 * Provider for an instance and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.ThumbsUpNumberListPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThumbsUpNumberListActivity_MembersInjector implements MembersInjector<ThumbsUpNumberListActivity> {
  private final Provider<ThumbsUpNumberListPresenter> mPresenterProvider;

  public ThumbsUpNumberListActivity_MembersInjector(
      Provider<ThumbsUpNumberListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThumbsUpNumberListActivity> create(
      Provider<ThumbsUpNumberListPresenter> mPresenterProvider) {
    return new ThumbsUpNumberListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThumbsUpNumberListActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
