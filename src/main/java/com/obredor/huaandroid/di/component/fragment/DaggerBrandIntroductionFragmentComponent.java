/*
 * Implements BrandIntroductionFragmentComponent: callers obtain a Builder, supply the required
 * BrandIntroductionFragmentModule, and call build(), which runs initialize once. initialize builds
 * the view and model providers first and passes them into the presenter factory, so the presenter
 * is constructed from those same cached view and model objects. inject touches nothing but the
 * base fragment's mPresenter, delegating to a private helper that returns the fragment it filled.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.BrandIntroductionFragmentModule;
import com.obredor.huaandroid.di.module.fragment.BrandIntroductionFragmentModule_IBrandIntroductionModelFactory;
import com.obredor.huaandroid.di.module.fragment.BrandIntroductionFragmentModule_IBrandIntroductionViewFactory;
import com.obredor.huaandroid.di.module.fragment.BrandIntroductionFragmentModule_ProvideBrandIntroductionPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IBrandIntroductionModel;
import com.obredor.huaandroid.mvp.presenter.BrandIntroductionPresenter;
import com.obredor.huaandroid.mvp.view.fragment.BrandIntroductionFragment;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IBrandIntroductionView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds BrandIntroductionFragment's presenter from a single BrandIntroductionFragmentModule. Each binding is cached for this
 * component's lifetime.
 */
public final class DaggerBrandIntroductionFragmentComponent implements BrandIntroductionFragmentComponent {
  /**
   * View from the module, shared by every presenter request through this component.
   */
  private Provider<IBrandIntroductionView> iBrandIntroductionViewProvider;

  /**
   * Model binding, likewise built at most once and handed to the presenter factory.
   */
  private Provider<IBrandIntroductionModel> iBrandIntroductionModelProvider;

  private Provider<BrandIntroductionPresenter> provideBrandIntroductionPresenterProvider;

  private DaggerBrandIntroductionFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iBrandIntroductionViewProvider =
        DoubleCheck.provider(BrandIntroductionFragmentModule_IBrandIntroductionViewFactory.create(builder.brandIntroductionFragmentModule));
    this.iBrandIntroductionModelProvider =
        DoubleCheck.provider(BrandIntroductionFragmentModule_IBrandIntroductionModelFactory.create(builder.brandIntroductionFragmentModule));
    // Ordering matters: the presenter factory receives the view and model providers as values, so
    // they must already be assigned or it would hold nulls.
    this.provideBrandIntroductionPresenterProvider =
        DoubleCheck.provider(
            BrandIntroductionFragmentModule_ProvideBrandIntroductionPresenterFactory.create(
                builder.brandIntroductionFragmentModule, iBrandIntroductionViewProvider, iBrandIntroductionModelProvider));
  }

  @Override
  public void inject(BrandIntroductionFragment fragment) {
    // The helper's returned fragment is ignored; inject works purely by side effect.
    injectBrandIntroductionFragment(fragment);
  }

  private BrandIntroductionFragment injectBrandIntroductionFragment(BrandIntroductionFragment instance) {
    // First get() creates the presenter from the cached view and model; later fragments injected
    // by this component receive the very same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideBrandIntroductionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BrandIntroductionFragmentModule brandIntroductionFragmentModule;

    private Builder() {}

    public BrandIntroductionFragmentComponent build() {
      // Reaching build() without calling the module setter throws IllegalStateException with the
      // module's canonical class name.
      if (brandIntroductionFragmentModule == null) {
        throw new IllegalStateException(BrandIntroductionFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrandIntroductionFragmentComponent(this);
    }

    public Builder brandIntroductionFragmentModule(BrandIntroductionFragmentModule brandIntroductionFragmentModule) {
      // checkNotNull throws on null, so a stored module is never null once this setter has run.
      this.brandIntroductionFragmentModule = Preconditions.checkNotNull(brandIntroductionFragmentModule);
      return this;
    }
  }
}
