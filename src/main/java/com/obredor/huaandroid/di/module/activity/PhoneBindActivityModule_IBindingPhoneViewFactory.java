/*
 * Gives the graph the binding phone view the module holds. get() uses the module captured by the
 * constructor; create(), provideInstance() and proxyIBindingPhoneView() are static entry points
 * that reach the same module method.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IBindingPhoneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view through the module's iBindingPhoneView().
 */
public final class PhoneBindActivityModule_IBindingPhoneViewFactory implements Factory<IBindingPhoneView> {
  private final PhoneBindActivityModule module;

  public PhoneBindActivityModule_IBindingPhoneViewFactory(PhoneBindActivityModule module) {
    this.module = module;
  }

  @Override
  public IBindingPhoneView get() {
    return provideInstance(module);
  }

  public static IBindingPhoneView provideInstance(PhoneBindActivityModule module) {
    return proxyIBindingPhoneView(module);
  }

  public static PhoneBindActivityModule_IBindingPhoneViewFactory create(
      PhoneBindActivityModule module) {
    return new PhoneBindActivityModule_IBindingPhoneViewFactory(module);
  }

  public static IBindingPhoneView proxyIBindingPhoneView(PhoneBindActivityModule instance) {
    // The module returns one stored view, so all calls yield that object; a null view throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.iBindingPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
