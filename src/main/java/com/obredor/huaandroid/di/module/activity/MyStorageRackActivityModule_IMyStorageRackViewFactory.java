/*
 * Hands out the view stored in MyStorageRackActivityModule. get() runs through provideInstance and
 * proxyIMyStorageRackView to iMyStorageRackView(), which returns the reference given at
 * construction. All requests therefore get one and the same view.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IMyStorageRackView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStorageRackActivityModule_IMyStorageRackViewFactory implements Factory<IMyStorageRackView> {
  private final MyStorageRackActivityModule module;

  public MyStorageRackActivityModule_IMyStorageRackViewFactory(MyStorageRackActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyStorageRackView get() {
    return provideInstance(module);
  }

  public static IMyStorageRackView provideInstance(MyStorageRackActivityModule module) {
    return proxyIMyStorageRackView(module);
  }

  public static MyStorageRackActivityModule_IMyStorageRackViewFactory create(MyStorageRackActivityModule module) {
    return new MyStorageRackActivityModule_IMyStorageRackViewFactory(module);
  }

  public static IMyStorageRackView proxyIMyStorageRackView(MyStorageRackActivityModule instance) {
    // A null view held by the module makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.iMyStorageRackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
