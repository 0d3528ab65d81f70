/*
 * Fills in the three dependencies of a BusinessCircleFragment from three providers kept at
 * construction or through create. injectMembers fetches one value from each provider in turn. It
 * passes the presenter to BaseFragment_MembersInjector.injectMPresenter and sets the layout
 * manager and adapter through the two static helpers. Those helpers assign the fragment's fields
 * directly, so the fields must stay visible to this package.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obredor.huaandroid.mvp.presenter.BusinessCirclePresenter;
import com.obredor.huaandroid.mvp.view.adapter.GroupChatAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCircleFragment_MembersInjector implements MembersInjector<BusinessCircleFragment> {
  private final Provider<BusinessCirclePresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<GroupChatAdapter> mGroupChatAdapterProvider;

  public BusinessCircleFragment_MembersInjector(
      Provider<BusinessCirclePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<GroupChatAdapter> mGroupChatAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.mGroupChatAdapterProvider = mGroupChatAdapterProvider;
  }

  public static MembersInjector<BusinessCircleFragment> create(
      Provider<BusinessCirclePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<GroupChatAdapter> mGroupChatAdapterProvider) {
    return new BusinessCircleFragment_MembersInjector(mPresenterProvider, linearLayoutManagerProvider, mGroupChatAdapterProvider);
  }

  @Override
  public void injectMembers(BusinessCircleFragment instance) {
    // Each get call may return a new or a shared instance, as the provider decides. The presenter
    // is handed over first, then the layout manager, then the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMGroupChatAdapter(instance, mGroupChatAdapterProvider.get());
  }

  /**
   * Assigns straight to the field with no check, so a null argument leaves the field null.
   */
  public static void injectLinearLayoutManager(BusinessCircleFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Same direct assignment for the GroupChatAdapter field.
   */
  public static void injectMGroupChatAdapter(BusinessCircleFragment instance,
      GroupChatAdapter mGroupChatAdapter) {
    instance.mGroupChatAdapter = mGroupChatAdapter;
  }
}
