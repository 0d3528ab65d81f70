/*
 * Dagger members injector that fills in NewMemberValidationActivity's presenter. create and the
 * constructor only capture the provider. Each injectMembers call asks the provider for a presenter
 * and hands it, with the activity, to BaseActivity_MembersInjector.injectMPresenter, which assigns
 * it on the instance.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.NewMemberValidationPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberValidationActivity_MembersInjector implements
        MembersInjector<NewMemberValidationActivity> {
  private final Provider<NewMemberValidationPresenter> mPresenterProvider;

  public NewMemberValidationActivity_MembersInjector(
      Provider<NewMemberValidationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberValidationActivity> create(
      Provider<NewMemberValidationPresenter> mPresenterProvider) {
    return new NewMemberValidationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberValidationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
