/*
 * Supplies the IAddCirclePriceView held by an AddCirclePriceActivityModule, going from get()
 * through provideInstance to proxyIAddCirclePriceView.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IAddCirclePriceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCirclePriceActivityModule_IAddCirclePriceViewFactory implements Factory<IAddCirclePriceView> {
  /**
   * Module whose iAddCirclePriceView() is called on every request.
   */
  private final AddCirclePriceActivityModule module;

  public AddCirclePriceActivityModule_IAddCirclePriceViewFactory(AddCirclePriceActivityModule module) {
    this.module = module;
  }

  @Override
  public IAddCirclePriceView get() {
    return provideInstance(module);
  }

  public static IAddCirclePriceView provideInstance(AddCirclePriceActivityModule module) {
    return proxyIAddCirclePriceView(module);
  }

  public static AddCirclePriceActivityModule_IAddCirclePriceViewFactory create(AddCirclePriceActivityModule module) {
    return new AddCirclePriceActivityModule_IAddCirclePriceViewFactory(module);
  }

  public static IAddCirclePriceView proxyIAddCirclePriceView(AddCirclePriceActivityModule instance) {
    // The module returns the view it got in its constructor, so every call yields that same
    // object. If it was constructed with null, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.iAddCirclePriceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
