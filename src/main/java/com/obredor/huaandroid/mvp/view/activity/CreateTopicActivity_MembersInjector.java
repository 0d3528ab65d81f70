/*
 * Injects CreateTopicActivity's presenter: the provider is stored at construction, and each
 * injectMembers call takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.CreateTopicPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTopicActivity_MembersInjector implements MembersInjector<CreateTopicActivity> {
  private final Provider<CreateTopicPresenter> mPresenterProvider;

  public CreateTopicActivity_MembersInjector(Provider<CreateTopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateTopicActivity> create(
      Provider<CreateTopicPresenter> mPresenterProvider) {
    return new CreateTopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateTopicActivity instance) {
    // The provider is asked once per injection; whether the presenter is new or shared depends on
    // that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
