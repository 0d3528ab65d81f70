/*
 * Makes a MyLablePresenter on each get(). It takes a view from iViewProvider and a model from
 * iModelProvider, passes both to the module's provideMyLablePresenter, and rejects null. The
 * factory keeps no presenter, and the module as shown calls new, so each get() gives a separate
 * presenter.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IMyLableModel;
import com.obredor.huaandroid.mvp.presenter.MyLablePresenter;
import com.obredor.huaandroid.mvp.view.iview.IMyLableView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLableActivityModule_ProvideMyLablePresenterFactory implements Factory<MyLablePresenter> {
  private final MyLableActivityModule module;

  private final Provider<IMyLableView> iViewProvider;

  private final Provider<IMyLableModel> iModelProvider;

  public MyLableActivityModule_ProvideMyLablePresenterFactory(
      MyLableActivityModule module, Provider<IMyLableView> iViewProvider, Provider<IMyLableModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MyLablePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static MyLablePresenter provideInstance(
      MyLableActivityModule module, Provider<IMyLableView> iViewProvider, Provider<IMyLableModel> iModelProvider) {
    // Java's left-to-right argument order means the view provider is called before the model
    // provider. Both are called before the module.
    return proxyProvideMyLablePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static MyLableActivityModule_ProvideMyLablePresenterFactory create(
      MyLableActivityModule module, Provider<IMyLableView> iViewProvider, Provider<IMyLableModel> iModelProvider) {
    return new MyLableActivityModule_ProvideMyLablePresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static MyLablePresenter proxyProvideMyLablePresenter(MyLableActivityModule instance, IMyLableView iView, IMyLableModel iModel) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMyLablePresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
