/*
 * Builds a BrandCollectionPresenter on each get() by taking the view and the model from the two
 * providers and passing them to the module's provideBrandCollectionPresenter. The constructor and
 * create() just keep the module and providers. The static provideInstance and proxy methods do the
 * same work for callers that already hold those inputs or the resolved objects.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IBrandCollectionModel;
import com.obredor.huaandroid.mvp.presenter.BrandCollectionPresenter;
import com.obredor.huaandroid.mvp.view.iview.IBrandCollectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandCollectionActivityModule_ProvideBrandCollectionPresenterFactory implements Factory<BrandCollectionPresenter> {
  private final BrandCollectionActivityModule module;

  /**
   * Called once per presenter built; nothing it returns is kept by this factory.
   */
  private final Provider<IBrandCollectionView> iViewProvider;

  private final Provider<IBrandCollectionModel> iModelProvider;

  public BrandCollectionActivityModule_ProvideBrandCollectionPresenterFactory(BrandCollectionActivityModule module,
      Provider<IBrandCollectionView> iViewProvider, Provider<IBrandCollectionModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public BrandCollectionPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static BrandCollectionPresenter provideInstance(BrandCollectionActivityModule module,
      Provider<IBrandCollectionView> iViewProvider, Provider<IBrandCollectionModel> iModelProvider) {
    // The view provider runs before the model provider because Java evaluates arguments left to
    // right. An exception from either propagates out of get().
    return proxyProvideBrandCollectionPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static BrandCollectionActivityModule_ProvideBrandCollectionPresenterFactory create(BrandCollectionActivityModule module,
      Provider<IBrandCollectionView> iViewProvider, Provider<IBrandCollectionModel> iModelProvider) {
    return new BrandCollectionActivityModule_ProvideBrandCollectionPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static BrandCollectionPresenter proxyProvideBrandCollectionPresenter(BrandCollectionActivityModule instance, IBrandCollectionView iBrandCollectionView,
      IBrandCollectionModel iBrandCollectionModel) {
    // A null presenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBrandCollectionPresenter(iBrandCollectionView, iBrandCollectionModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
