/*
 * Produces a GoodsCollectionPresenter per get() call. provideInstance obtains a view and then a
 * model from the stored providers and passes them, with the module, to a proxy that calls the
 * module's presenter method and null-checks the result. No presenter is cached here, and any
 * sharing of the view or model depends on the providers supplied.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IGoodsCollectionModel;
import com.obredor.huaandroid.mvp.presenter.GoodsCollectionPresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsCollectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsCollectionActivityModule_ProvideGoodsCollectionPresenterFactory implements Factory<GoodsCollectionPresenter> {
  private final GoodsCollectionActivityModule module;

  /**
   * Asked for a view each time a presenter is built.
   */
  private final Provider<IGoodsCollectionView> iViewProvider;

  private final Provider<IGoodsCollectionModel> iModelProvider;

  public GoodsCollectionActivityModule_ProvideGoodsCollectionPresenterFactory(GoodsCollectionActivityModule module,
      Provider<IGoodsCollectionView> iViewProvider, Provider<IGoodsCollectionModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public GoodsCollectionPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  /**
   * Left-to-right argument evaluation means the view provider runs before the model provider. An
   * exception from either prevents the module call.
   */
  public static GoodsCollectionPresenter provideInstance(GoodsCollectionActivityModule module,
      Provider<IGoodsCollectionView> iViewProvider, Provider<IGoodsCollectionModel> iModelProvider) {
    return proxyProvideGoodsCollectionPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static GoodsCollectionActivityModule_ProvideGoodsCollectionPresenterFactory create(GoodsCollectionActivityModule module,
      Provider<IGoodsCollectionView> iViewProvider, Provider<IGoodsCollectionModel> iModelProvider) {
    return new GoodsCollectionActivityModule_ProvideGoodsCollectionPresenterFactory(module, iViewProvider, iModelProvider);
  }

  /**
   * Throws a NullPointerException with the stated message if the module returns null.
   */
  public static GoodsCollectionPresenter proxyProvideGoodsCollectionPresenter(GoodsCollectionActivityModule instance, IGoodsCollectionView iGoodsCollectionView,
      IGoodsCollectionModel iGoodsCollectionModel) {
    return Preconditions.checkNotNull(instance.provideGoodsCollectionPresenter(iGoodsCollectionView, iGoodsCollectionModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
