/*
 * Creates a GoodsAddNewOnePresenter whenever get() is called. provideInstance asks the view
 * provider and then the model provider for an instance, and passes both to the module's presenter
 * method through a null-checking proxy. The providers are stored as given, so whether the view and
 * model are shared between presenters depends on what they return.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IGoodsAddNewOneModel;
import com.obredor.huaandroid.mvp.presenter.GoodsAddNewOnePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsAddNewOneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsAddNewOneActivityModule_ProvideGoodsAddNewOnePresenterFactory implements Factory<GoodsAddNewOnePresenter> {
  private final GoodsAddNewOneActivityModule module;

  /**
   * Queried once per presenter built.
   */
  private final Provider<IGoodsAddNewOneView> iViewProvider;

  private final Provider<IGoodsAddNewOneModel> iModelProvider;

  public GoodsAddNewOneActivityModule_ProvideGoodsAddNewOnePresenterFactory(GoodsAddNewOneActivityModule module,
      Provider<IGoodsAddNewOneView> iViewProvider, Provider<IGoodsAddNewOneModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public GoodsAddNewOnePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the view is fetched before the model. If either
   * provider throws, the module is never called.
   */
  public static GoodsAddNewOnePresenter provideInstance(GoodsAddNewOneActivityModule module,
      Provider<IGoodsAddNewOneView> iViewProvider, Provider<IGoodsAddNewOneModel> iModelProvider) {
    return proxyProvideGoodsAddNewOnePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static GoodsAddNewOneActivityModule_ProvideGoodsAddNewOnePresenterFactory create(GoodsAddNewOneActivityModule module,
      Provider<IGoodsAddNewOneView> iViewProvider, Provider<IGoodsAddNewOneModel> iModelProvider) {
    return new GoodsAddNewOneActivityModule_ProvideGoodsAddNewOnePresenterFactory(module, iViewProvider, iModelProvider);
  }

  /**
   * Throws a NullPointerException with the stated message if the module returns null.
   */
  public static GoodsAddNewOnePresenter proxyProvideGoodsAddNewOnePresenter(GoodsAddNewOneActivityModule instance, IGoodsAddNewOneView iGoodsAddNewOneView,
      IGoodsAddNewOneModel iGoodsAddNewOneModel) {
    return Preconditions.checkNotNull(instance.provideGoodsAddNewOnePresenter(iGoodsAddNewOneView, iGoodsAddNewOneModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
