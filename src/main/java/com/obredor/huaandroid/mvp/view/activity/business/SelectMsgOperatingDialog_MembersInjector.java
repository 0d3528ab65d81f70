/*
 * Dagger members injector that sets the presenter of SelectMsgOperatingDialog from a Provider each
 * time injectMembers is called.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import com.obredor.huaandroid.mvp.presenter.business.SelectMsgOperatingDialogPresenter;
import com.obredor.huaandroid.widget.BaseMvpDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMsgOperatingDialog_MembersInjector implements MembersInjector<SelectMsgOperatingDialog> {
  private final Provider<SelectMsgOperatingDialogPresenter> mPresenterProvider;

  public SelectMsgOperatingDialog_MembersInjector(
      Provider<SelectMsgOperatingDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectMsgOperatingDialog> create(
      Provider<SelectMsgOperatingDialogPresenter> mPresenterProvider) {
    return new SelectMsgOperatingDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMsgOperatingDialog instance) {
    // Delegates to the base class's injector because the presenter field is declared in
    // BaseMvpDialogFragment.
    BaseMvpDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
