/*
 * Fills UpdateUserInfoActivity's injected fields from two providers: the presenter through
 * BaseActivity_MembersInjector and the permission dialog directly. Each injectMembers call takes a
 * fresh get() from each provider, so whether instances are shared depends on the providers'
 * scopes.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.UpdateUserInfoPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoActivity_MembersInjector implements MembersInjector<UpdateUserInfoActivity> {
  private final Provider<UpdateUserInfoPresenter> mPresenterProvider;

  private final Provider<MaterialDialog> mPermissionDialogProvider;

  public UpdateUserInfoActivity_MembersInjector(Provider<UpdateUserInfoPresenter> mPresenterProvider,
      Provider<MaterialDialog> mPermissionDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPermissionDialogProvider = mPermissionDialogProvider;
  }

  public static MembersInjector<UpdateUserInfoActivity> create(Provider<UpdateUserInfoPresenter> mPresenterProvider,
      Provider<MaterialDialog> mPermissionDialogProvider) {
    return new UpdateUserInfoActivity_MembersInjector(mPresenterProvider, mPermissionDialogProvider);
  }

  @Override
  public void injectMembers(UpdateUserInfoActivity instance) {
    // The presenter goes into the field declared on BaseActivity, so that class's injector writes
    // it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPermissionDialog(instance, mPermissionDialogProvider.get());
  }

  public static void injectMPermissionDialog(UpdateUserInfoActivity instance, MaterialDialog mPermissionDialog) {
    // A plain field write, which is why the activity's mPermissionDialog cannot be private.
    instance.mPermissionDialog = mPermissionDialog;
  }
}
