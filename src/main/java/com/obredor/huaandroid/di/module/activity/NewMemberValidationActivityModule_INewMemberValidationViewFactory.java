/*
 * Supplies the INewMemberValidationView for Dagger from a NewMemberValidationActivityModule. get()
 * passes through provideInstance to proxyINewMemberValidationView. Because the module returns the
 * view it was constructed with, each call yields that same object without creating anything.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.INewMemberValidationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMemberValidationActivityModule_INewMemberValidationViewFactory
    implements Factory<INewMemberValidationView> {
  private final NewMemberValidationActivityModule module;

  public NewMemberValidationActivityModule_INewMemberValidationViewFactory(NewMemberValidationActivityModule module) {
    this.module = module;
  }

  @Override
  public INewMemberValidationView get() {
    return provideInstance(module);
  }

  public static INewMemberValidationView provideInstance(NewMemberValidationActivityModule module) {
    return proxyINewMemberValidationView(module);
  }

  public static NewMemberValidationActivityModule_INewMemberValidationViewFactory create(NewMemberValidationActivityModule module) {
    return new NewMemberValidationActivityModule_INewMemberValidationViewFactory(module);
  }

  public static INewMemberValidationView proxyINewMemberValidationView(NewMemberValidationActivityModule instance) {
    // If the module was constructed with a null view, this throws NullPointerException on the
    // first request, before a presenter can receive it.
    return Preconditions.checkNotNull(instance.iNewMemberValidationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
