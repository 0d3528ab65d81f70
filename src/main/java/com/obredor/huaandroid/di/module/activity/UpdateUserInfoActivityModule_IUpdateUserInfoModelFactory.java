/*
 * Dagger factory that builds an IUpdateUserInfoModel by taking a Context from its provider and
 * passing it to the module's iUpdateUserInfoModel, which constructs a new UpdateUserInfoModel.
 * get() calls the static provideInstance, which resolves the Context and then calls
 * proxyIUpdateUserInfoModel. Callers that already have a Context can use that proxy directly.
 */
package com.obredor.huaandroid.di.module.activity;

import android.content.Context;

import com.obredor.huaandroid.mvp.model.imodel.IUpdateUserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateUserInfoActivityModule_IUpdateUserInfoModelFactory implements Factory<IUpdateUserInfoModel> {
  private final UpdateUserInfoActivityModule module;

  private final Provider<Context> contextProvider;

  public UpdateUserInfoActivityModule_IUpdateUserInfoModelFactory(
      UpdateUserInfoActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IUpdateUserInfoModel get() {
    return provideInstance(module, contextProvider);
  }

  public static IUpdateUserInfoModel provideInstance(UpdateUserInfoActivityModule module,
      Provider<Context> contextProvider) {
    // The provider is asked for a Context on every get(); nothing is kept from earlier calls.
    return proxyIUpdateUserInfoModel(module, contextProvider.get());
  }

  public static UpdateUserInfoActivityModule_IUpdateUserInfoModelFactory create(
      UpdateUserInfoActivityModule module, Provider<Context> contextProvider) {
    return new UpdateUserInfoActivityModule_IUpdateUserInfoModelFactory(module, contextProvider);
  }

  public static IUpdateUserInfoModel proxyIUpdateUserInfoModel(UpdateUserInfoActivityModule instance,
      Context context) {
    // Only a null model is checked here; a null Context is passed to the module unchanged.
    return Preconditions.checkNotNull(instance.iUpdateUserInfoModel(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
