/*
 * Supplies the IAddPersonnelView kept by an AddPersonnelActivityModule, routed from get() through
 * provideInstance to proxyIAddPersonnelView.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IAddPersonnelView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPersonnelActivityModule_IAddPersonnelViewFactory implements Factory<IAddPersonnelView> {
  /**
   * The factory stores only this module; the view stays in the module.
   */
  private final AddPersonnelActivityModule module;

  public AddPersonnelActivityModule_IAddPersonnelViewFactory(AddPersonnelActivityModule module) {
    this.module = module;
  }

  @Override
  public IAddPersonnelView get() {
    return provideInstance(module);
  }

  public static IAddPersonnelView provideInstance(AddPersonnelActivityModule module) {
    return proxyIAddPersonnelView(module);
  }

  public static AddPersonnelActivityModule_IAddPersonnelViewFactory create(AddPersonnelActivityModule module) {
    return new AddPersonnelActivityModule_IAddPersonnelViewFactory(module);
  }

  public static IAddPersonnelView proxyIAddPersonnelView(AddPersonnelActivityModule instance) {
    // Each call gives back the same view the module was built with. A null view makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.iAddPersonnelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
