/*
 * Supplies the IMyWalletXianJinView for Dagger from a MyWalletXianJinActivityModule. get() calls
 * provideInstance, which calls proxyIMyWalletXianJinView. The module returns the view it was built
 * with, so every request yields the same object.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletXianJinView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletXianJinActivityModule_IMyWalletXianJinViewFactory
    implements Factory<IMyWalletXianJinView> {
  private final MyWalletXianJinActivityModule module;

  public MyWalletXianJinActivityModule_IMyWalletXianJinViewFactory(MyWalletXianJinActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletXianJinView get() {
    return provideInstance(module);
  }

  public static IMyWalletXianJinView provideInstance(MyWalletXianJinActivityModule module) {
    return proxyIMyWalletXianJinView(module);
  }

  public static MyWalletXianJinActivityModule_IMyWalletXianJinViewFactory create(MyWalletXianJinActivityModule module) {
    return new MyWalletXianJinActivityModule_IMyWalletXianJinViewFactory(module);
  }

  public static IMyWalletXianJinView proxyIMyWalletXianJinView(MyWalletXianJinActivityModule instance) {
    // A module built with a null view fails here with NullPointerException on the first request,
    // before any presenter is constructed with it.
    return Preconditions.checkNotNull(instance.iMyWalletXianJinView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
