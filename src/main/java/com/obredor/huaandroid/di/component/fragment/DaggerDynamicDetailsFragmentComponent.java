/*
 * Implements DynamicDetailsFragmentComponent for DynamicDetailsFragment. build() accepts only a
 * Builder holding a DynamicDetailsFragmentModule; initialize then derives memoized view and model
 * providers from it and a presenter provider that takes both. inject writes the presenter straight
 * into the base fragment's mPresenter, so fragments injected by the same component share one
 * presenter built from one view and one model.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.DynamicDetailsFragmentModule;
import com.obredor.huaandroid.di.module.fragment.DynamicDetailsFragmentModule_IDynamicDetailsModelFactory;
import com.obredor.huaandroid.di.module.fragment.DynamicDetailsFragmentModule_IDynamicDetailsViewFactory;
import com.obredor.huaandroid.di.module.fragment.DynamicDetailsFragmentModule_ProvideDynamicDetailsPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IDynamicDetailsModel;
import com.obredor.huaandroid.mvp.presenter.DynamicDetailsPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.fragment.DynamicDetailsFragment;
import com.obredor.huaandroid.mvp.view.iview.IDynamicDetailsView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 component of DynamicDetailsFragment (written by hand in the shape of the checked-in ones: no annotation
 * processor runs).
 */
public final class DaggerDynamicDetailsFragmentComponent implements DynamicDetailsFragmentComponent {
  /**
   * View binding; DoubleCheck makes the module's view method run at most once per component.
   */
  private Provider<IDynamicDetailsView> iDynamicDetailsViewProvider;

  private Provider<IDynamicDetailsModel> iDynamicDetailsModelProvider;

  private Provider<DynamicDetailsPresenter> provideDynamicDetailsPresenterProvider;

  private DaggerDynamicDetailsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iDynamicDetailsViewProvider = DoubleCheck.provider(DynamicDetailsFragmentModule_IDynamicDetailsViewFactory.create(builder.dynamicDetailsFragmentModule));
    this.iDynamicDetailsModelProvider = DoubleCheck.provider(DynamicDetailsFragmentModule_IDynamicDetailsModelFactory.create(builder.dynamicDetailsFragmentModule));
    // Must come after the view and model assignments, since the presenter factory holds the
    // provider references passed at this moment.
    this.provideDynamicDetailsPresenterProvider = DoubleCheck.provider(DynamicDetailsFragmentModule_ProvideDynamicDetailsPresenterFactory.create(
        builder.dynamicDetailsFragmentModule, iDynamicDetailsViewProvider, iDynamicDetailsModelProvider));
  }

  @Override
  public void inject(DynamicDetailsFragment instance) {
    // Sets the field directly with no private helper; the first call constructs the presenter and
    // later calls reuse it.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideDynamicDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private DynamicDetailsFragmentModule dynamicDetailsFragmentModule;

    private Builder() {
    }

    public DynamicDetailsFragmentComponent build() {
      // Stops construction with IllegalStateException when the module setter was never called.
      if (dynamicDetailsFragmentModule == null) {
        throw new IllegalStateException(DynamicDetailsFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicDetailsFragmentComponent(this);
    }

    public Builder dynamicDetailsFragmentModule(DynamicDetailsFragmentModule dynamicDetailsFragmentModule) {
      // A null module is refused at once by checkNotNull, so build() never sees a null passed
      // through this setter.
      this.dynamicDetailsFragmentModule = Preconditions.checkNotNull(dynamicDetailsFragmentModule);
      return this;
    }
  }
}
