/*
 * Dagger factory that produces a MaterialDialog by fetching a Context from its provider and
 * passing it to the module's materialDialog, which builds a dialog that cancels on an outside
 * touch and has a set title. get() forwards to the static provideInstance, which resolves the
 * Context and calls proxyMaterialDialog. The factory stores no dialog, so each get() builds a new
 * one.
 */
package com.obredor.huaandroid.di.module.activity;

import android.content.Context;

import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateUserInfoActivityModule_MaterialDialogFactory implements Factory<MaterialDialog> {
  private final UpdateUserInfoActivityModule module;

  private final Provider<Context> contextProvider;

  public UpdateUserInfoActivityModule_MaterialDialogFactory(UpdateUserInfoActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialDialog get() {
    return provideInstance(module, contextProvider);
  }

  public static MaterialDialog provideInstance(UpdateUserInfoActivityModule module,
      Provider<Context> contextProvider) {
    return proxyMaterialDialog(module, contextProvider.get());
  }

  public static UpdateUserInfoActivityModule_MaterialDialogFactory create(
      UpdateUserInfoActivityModule module, Provider<Context> contextProvider) {
    return new UpdateUserInfoActivityModule_MaterialDialogFactory(module, contextProvider);
  }

  public static MaterialDialog proxyMaterialDialog(UpdateUserInfoActivityModule instance,
      Context context) {
    // A null from materialDialog is rejected here with a NullPointerException, so get() only ever
    // yields a dialog object.
    return Preconditions.checkNotNull(instance.materialDialog(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
