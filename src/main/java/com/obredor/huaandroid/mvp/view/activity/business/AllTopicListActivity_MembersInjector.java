/*
 * Supplies the activity's presenter through Dagger. The provider passed to the constructor or to
 * create is kept, and injectMembers hands BaseActivity_MembersInjector a presenter for the
 * activity's presenter field.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import com.obredor.huaandroid.mvp.presenter.business.AllTopicListPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTopicListActivity_MembersInjector implements MembersInjector<AllTopicListActivity> {
  private final Provider<AllTopicListPresenter> mPresenterProvider;

  public AllTopicListActivity_MembersInjector(Provider<AllTopicListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllTopicListActivity> create(
      Provider<AllTopicListPresenter> mPresenterProvider) {
    return new AllTopicListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllTopicListActivity instance) {
    // Calls the provider once per injection, so each injected activity gets whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
