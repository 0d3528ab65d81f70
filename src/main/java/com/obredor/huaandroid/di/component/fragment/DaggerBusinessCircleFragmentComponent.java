/*
 * Implements BusinessCircleFragmentComponent, wiring five providers from one
 * BusinessCircleFragmentModule. Builder.build() requires the module and then initialize creates
 * view and model providers, a presenter provider that consumes both, and independent providers for
 * a LinearLayoutManager and a GroupChatAdapter, each read from the module alone. inject hands the
 * presenter, layout manager and adapter providers to BusinessCircleFragment_MembersInjector, which
 * fills the fragment's members. Since all five are memoized, a component reused for a second
 * fragment hands both the same layout manager and adapter objects.
 */
package com.obredor.huaandroid.di.component.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obredor.huaandroid.di.module.fragment.BusinessCircleFragmentModule;
import com.obredor.huaandroid.di.module.fragment.BusinessCircleFragmentModule_IBusinessCircleModelFactory;
import com.obredor.huaandroid.di.module.fragment.BusinessCircleFragmentModule_IBusinessCircleViewFactory;
import com.obredor.huaandroid.di.module.fragment.BusinessCircleFragmentModule_ProvideBusinessCirclePresenterFactory;
import com.obredor.huaandroid.di.module.fragment.BusinessCircleFragmentModule_ProvideGroupChatAdapterFactory;
import com.obredor.huaandroid.di.module.fragment.BusinessCircleFragmentModule_ProvideLinearLayoutManagerFactory;
import com.obredor.huaandroid.mvp.model.imodel.IBusinessCircleModel;
import com.obredor.huaandroid.mvp.presenter.BusinessCirclePresenter;
import com.obredor.huaandroid.mvp.view.adapter.GroupChatAdapter;
import com.obredor.huaandroid.mvp.view.fragment.BusinessCircleFragment;
import com.obredor.huaandroid.mvp.view.fragment.BusinessCircleFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IBusinessCircleView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds BusinessCircleFragment's presenter, layout manager and adapter from a
 * BusinessCircleFragmentModule (Dagger 2.16 shape, written by hand); each binding is kept for the
 * component's lifetime.
 */
public final class DaggerBusinessCircleFragmentComponent implements BusinessCircleFragmentComponent {
  /**
   * View binding; its single instance is passed into the presenter, not injected into the fragment
   * directly.
   */
  private Provider<IBusinessCircleView> iBusinessCircleViewProvider;

  private Provider<IBusinessCircleModel> iBusinessCircleModelProvider;

  private Provider<BusinessCirclePresenter> provideBusinessCirclePresenterProvider;

  /**
   * Cached layout manager, so one component yields one LinearLayoutManager instance however many
   * times inject is called.
   */
  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Cached adapter, likewise a single instance per component.
   */
  private Provider<GroupChatAdapter> provideGroupChatAdapterProvider;

  private DaggerBusinessCircleFragmentComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // View and model come first because the presenter factory below reads both fields when it is
    // created.
    this.iBusinessCircleViewProvider =
        DoubleCheck.provider(
            BusinessCircleFragmentModule_IBusinessCircleViewFactory.create(
                builder.businessCircleFragmentModule));

    this.iBusinessCircleModelProvider =
        DoubleCheck.provider(
            BusinessCircleFragmentModule_IBusinessCircleModelFactory.create(
                builder.businessCircleFragmentModule));

    // Assigned after the view and model providers so the factory captures non-null providers; the
    // presenter is built lazily on first get().
    this.provideBusinessCirclePresenterProvider =
        DoubleCheck.provider(
            BusinessCircleFragmentModule_ProvideBusinessCirclePresenterFactory.create(
                builder.businessCircleFragmentModule,
                iBusinessCircleViewProvider,
                iBusinessCircleModelProvider));

    // The layout manager and adapter factories take only the module, so their relative order here
    // is free.
    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            BusinessCircleFragmentModule_ProvideLinearLayoutManagerFactory.create(
                builder.businessCircleFragmentModule));

    this.provideGroupChatAdapterProvider =
        DoubleCheck.provider(
            BusinessCircleFragmentModule_ProvideGroupChatAdapterFactory.create(
                builder.businessCircleFragmentModule));
  }

  @Override
  public void inject(BusinessCircleFragment businessCircleFragment) {
    injectBusinessCircleFragment(businessCircleFragment);
  }

  private BusinessCircleFragment injectBusinessCircleFragment(BusinessCircleFragment instance) {
    // A fresh members injector is made on each inject call and receives the providers themselves
    // rather than resolved values.
    BusinessCircleFragment_MembersInjector.create(
            provideBusinessCirclePresenterProvider,
            provideLinearLayoutManagerProvider,
            provideGroupChatAdapterProvider)
        .injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private BusinessCircleFragmentModule businessCircleFragmentModule;

    private Builder() {}

    public BusinessCircleFragmentComponent build() {
      // Without a module every factory would be built on null, so build() stops here with an
      // IllegalStateException.
      if (businessCircleFragmentModule == null) {
        throw new IllegalStateException(
            BusinessCircleFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessCircleFragmentComponent(this);
    }

    public Builder businessCircleFragmentModule(
        BusinessCircleFragmentModule businessCircleFragmentModule) {
      // Rejects null via checkNotNull, so the check in build() only fires when this setter was
      // skipped.
      this.businessCircleFragmentModule = Preconditions.checkNotNull(businessCircleFragmentModule);
      return this;
    }
  }
}
