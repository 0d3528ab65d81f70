/*
 * Builds a MyStorageRackPresenter whenever get() is called. A view from iViewProvider and a model
 * from iModelProvider are handed to the module's provideMyStorageRackPresenter, and a null result
 * is rejected. No presenter is kept here. Since the module as shown calls new, each get() yields a
 * distinct presenter built from the providers' values at that moment.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IMyStorageRackModel;
import com.obredor.huaandroid.mvp.presenter.MyStorageRackPresenter;
import com.obredor.huaandroid.mvp.view.iview.IMyStorageRackView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStorageRackActivityModule_ProvideMyStorageRackPresenterFactory implements Factory<MyStorageRackPresenter> {
  private final MyStorageRackActivityModule module;

  private final Provider<IMyStorageRackView> iViewProvider;

  /**
   * Queried on every get(). The factory never holds the model itself.
   */
  private final Provider<IMyStorageRackModel> iModelProvider;

  public MyStorageRackActivityModule_ProvideMyStorageRackPresenterFactory(MyStorageRackActivityModule module,
      Provider<IMyStorageRackView> iViewProvider, Provider<IMyStorageRackModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MyStorageRackPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static MyStorageRackPresenter provideInstance(MyStorageRackActivityModule module,
      Provider<IMyStorageRackView> iViewProvider, Provider<IMyStorageRackModel> iModelProvider) {
    // Arguments are evaluated left to right: first the view, then the model, then the module call.
    // A provider that throws prevents the presenter from being built.
    return proxyProvideMyStorageRackPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static MyStorageRackActivityModule_ProvideMyStorageRackPresenterFactory create(MyStorageRackActivityModule module,
      Provider<IMyStorageRackView> iViewProvider, Provider<IMyStorageRackModel> iModelProvider) {
    return new MyStorageRackActivityModule_ProvideMyStorageRackPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static MyStorageRackPresenter proxyProvideMyStorageRackPresenter(MyStorageRackActivityModule instance, IMyStorageRackView iMyStorageRackView,
      IMyStorageRackModel iMyStorageRackModel) {
    // A null presenter from the module ends here in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyStorageRackPresenter(iMyStorageRackView, iMyStorageRackModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
