/*
 * Injects the presenter into a CircleSettingActivity: the stored Provider is asked for a presenter
 * on each injectMembers call, and the value is handed to the base activity's injector helper
 * rather than set here.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.CircleSettingPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleSettingActivity_MembersInjector implements MembersInjector<CircleSettingActivity> {
  private final Provider<CircleSettingPresenter> mPresenterProvider;

  public CircleSettingActivity_MembersInjector(Provider<CircleSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleSettingActivity> create(
      Provider<CircleSettingPresenter> mPresenterProvider) {
    return new CircleSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleSettingActivity instance) {
    // Any scoping of the presenter depends on the provider; this method requests a value on every
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
