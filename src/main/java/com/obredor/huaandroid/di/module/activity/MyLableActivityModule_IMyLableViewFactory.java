/*
 * Returns the view that MyLableActivityModule holds. get() passes through provideInstance and
 * proxyIMyLableView to iMyLableView(), which gives back the constructor's reference. Repeated
 * requests yield the same object.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IMyLableView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLableActivityModule_IMyLableViewFactory implements Factory<IMyLableView> {
  private final MyLableActivityModule module;

  public MyLableActivityModule_IMyLableViewFactory(MyLableActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyLableView get() {
    return provideInstance(module);
  }

  public static IMyLableView provideInstance(MyLableActivityModule module) {
    return proxyIMyLableView(module);
  }

  public static MyLableActivityModule_IMyLableViewFactory create(MyLableActivityModule module) {
    return new MyLableActivityModule_IMyLableViewFactory(module);
  }

  public static IMyLableView proxyIMyLableView(MyLableActivityModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.iMyLableView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
