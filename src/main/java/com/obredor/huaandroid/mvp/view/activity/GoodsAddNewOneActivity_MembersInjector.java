/*
 * Fills the activity's two injected fields from providers, calling each provider's get at the
 * moment injectMembers runs. The presenter is set through the base activity's injector and the
 * permission dialog is assigned directly to its package-visible field. The activity's component
 * calls this from initView, before any presenter use.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.presenter.GoodsAddNewOnePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsAddNewOneActivity_MembersInjector implements MembersInjector<GoodsAddNewOneActivity> {
  private final Provider<GoodsAddNewOnePresenter> mPresenterProvider;

  private final Provider<MaterialDialog> mPermissionDialogProvider;

  public GoodsAddNewOneActivity_MembersInjector(
      Provider<GoodsAddNewOnePresenter> mPresenterProvider,
      Provider<MaterialDialog> mPermissionDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPermissionDialogProvider = mPermissionDialogProvider;
  }

  public static MembersInjector<GoodsAddNewOneActivity> create(
      Provider<GoodsAddNewOnePresenter> mPresenterProvider,
      Provider<MaterialDialog> mPermissionDialogProvider) {
    return new GoodsAddNewOneActivity_MembersInjector(mPresenterProvider, mPermissionDialogProvider);
  }

  @Override
  public void injectMembers(GoodsAddNewOneActivity instance) {
    // The presenter is injected first, through the base class, then the dialog.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPermissionDialog(instance, mPermissionDialogProvider.get());
  }

  public static void injectMPermissionDialog(GoodsAddNewOneActivity instance,
      MaterialDialog mPermissionDialog) {
    // Assigns the field directly, so the field must stay non-private and in this package.
    instance.mPermissionDialog = mPermissionDialog;
  }
}
