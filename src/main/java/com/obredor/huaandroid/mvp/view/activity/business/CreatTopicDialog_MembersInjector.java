/*
 * Dagger members injector for CreatTopicDialog that holds a presenter provider. Each injectMembers
 * call fetches one presenter from that provider and stores it through the base dialog fragment's
 * injector, so each dialog gets whatever instance the provider returns.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import com.obredor.huaandroid.mvp.presenter.business.CreatTopicDialogPresenter;
import com.obredor.huaandroid.widget.BaseMvpDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreatTopicDialog_MembersInjector implements MembersInjector<CreatTopicDialog> {
  private final Provider<CreatTopicDialogPresenter> mPresenterProvider;

  public CreatTopicDialog_MembersInjector(Provider<CreatTopicDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreatTopicDialog> create(
      Provider<CreatTopicDialogPresenter> mPresenterProvider) {
    return new CreatTopicDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreatTopicDialog instance) {
    BaseMvpDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
