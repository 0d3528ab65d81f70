/*
 * Dagger factory that returns the IUpdateUserInfoView stored in an UpdateUserInfoActivityModule,
 * going from get() through provideInstance to proxyIUpdateUserInfoView on each call. The module
 * only returns its constructor argument, so every call yields that same view. If the view was
 * null, the call fails with a NullPointerException.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IUpdateUserInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateUserInfoActivityModule_IUpdateUserInfoViewFactory implements Factory<IUpdateUserInfoView> {
  private final UpdateUserInfoActivityModule module;

  public UpdateUserInfoActivityModule_IUpdateUserInfoViewFactory(
      UpdateUserInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public IUpdateUserInfoView get() {
    return provideInstance(module);
  }

  public static IUpdateUserInfoView provideInstance(UpdateUserInfoActivityModule module) {
    return proxyIUpdateUserInfoView(module);
  }

  public static UpdateUserInfoActivityModule_IUpdateUserInfoViewFactory create(
      UpdateUserInfoActivityModule module) {
    return new UpdateUserInfoActivityModule_IUpdateUserInfoViewFactory(module);
  }

  public static IUpdateUserInfoView proxyIUpdateUserInfoView(UpdateUserInfoActivityModule instance) {
    return Preconditions.checkNotNull(instance.iUpdateUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
