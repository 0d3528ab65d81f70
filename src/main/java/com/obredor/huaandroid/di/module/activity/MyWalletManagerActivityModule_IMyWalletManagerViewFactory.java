/*
 * Returns the wallet manager view held by the module, reached through iMyWalletManagerView() on
 * each request. get() uses the stored module, while create() and provideInstance() let callers
 * build the factory or resolve the view without an instance of their own.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletManagerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletManagerActivityModule_IMyWalletManagerViewFactory implements Factory<IMyWalletManagerView> {
  private final MyWalletManagerActivityModule module;

  public MyWalletManagerActivityModule_IMyWalletManagerViewFactory(MyWalletManagerActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletManagerView get() {
    return provideInstance(module);
  }

  public static IMyWalletManagerView provideInstance(MyWalletManagerActivityModule module) {
    return proxyIMyWalletManagerView(module);
  }

  public static MyWalletManagerActivityModule_IMyWalletManagerViewFactory create(MyWalletManagerActivityModule module) {
    return new MyWalletManagerActivityModule_IMyWalletManagerViewFactory(module);
  }

  public static IMyWalletManagerView proxyIMyWalletManagerView(MyWalletManagerActivityModule instance) {
    // A null view makes checkNotNull throw a NullPointerException with this message instead of
    // returning it.
    return Preconditions.checkNotNull(instance.iMyWalletManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
