/*
 * Builds BrandIntroductionPresenter for Dagger from a view provider and a model provider. get()
 * forwards the stored module and providers to provideInstance, which resolves both and calls the
 * proxy. The proxy invokes BrandIntroductionFragmentModule.provideBrandIntroductionPresenter and
 * rejects a null result. The static methods let a caller run the same steps without holding a
 * factory.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IBrandIntroductionModel;
import com.obredor.huaandroid.mvp.presenter.BrandIntroductionPresenter;
import com.obredor.huaandroid.mvp.view.iview.IBrandIntroductionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandIntroductionFragmentModule_ProvideBrandIntroductionPresenterFactory implements Factory<BrandIntroductionPresenter> {
  private final BrandIntroductionFragmentModule module;

  /**
   * View dependency, resolved anew on each get().
   */
  private final Provider<IBrandIntroductionView> iViewProvider;

  /**
   * Model dependency, also resolved on each get().
   */
  private final Provider<IBrandIntroductionModel> iModelProvider;

  /**
   * Stores references only; neither provider is queried until get().
   */
  public BrandIntroductionFragmentModule_ProvideBrandIntroductionPresenterFactory(BrandIntroductionFragmentModule module,
      Provider<IBrandIntroductionView> iViewProvider, Provider<IBrandIntroductionModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public BrandIntroductionPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static BrandIntroductionPresenter provideInstance(BrandIntroductionFragmentModule module,
      Provider<IBrandIntroductionView> iViewProvider, Provider<IBrandIntroductionModel> iModelProvider) {
    // The view is resolved before the model, with one value from each per call. The module
    // constructs a new presenter each time.
    return proxyProvideBrandIntroductionPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static BrandIntroductionFragmentModule_ProvideBrandIntroductionPresenterFactory create(BrandIntroductionFragmentModule module,
      Provider<IBrandIntroductionView> iViewProvider, Provider<IBrandIntroductionModel> iModelProvider) {
    return new BrandIntroductionFragmentModule_ProvideBrandIntroductionPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static BrandIntroductionPresenter proxyProvideBrandIntroductionPresenter(BrandIntroductionFragmentModule instance, IBrandIntroductionView iBrandIntroductionView,
      IBrandIntroductionModel iBrandIntroductionModel) {
    // A null presenter throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBrandIntroductionPresenter(iBrandIntroductionView, iBrandIntroductionModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
