/*
 * Turns materialDialog() into a Factory. get() reaches the module through provideInstance and
 * proxyMaterialDialog and null-checks the dialog.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsAddNewOneActivityModule_MaterialDialogFactory implements Factory<MaterialDialog> {
  private final GoodsAddNewOneActivityModule module;

  public GoodsAddNewOneActivityModule_MaterialDialogFactory(GoodsAddNewOneActivityModule module) {
    this.module = module;
  }

  @Override
  public MaterialDialog get() {
    return provideInstance(module);
  }

  /**
   * Nothing is cached here, so each call builds a new dialog from the module's Context.
   */
  public static MaterialDialog provideInstance(GoodsAddNewOneActivityModule module) {
    return proxyMaterialDialog(module);
  }

  public static GoodsAddNewOneActivityModule_MaterialDialogFactory create(GoodsAddNewOneActivityModule module) {
    return new GoodsAddNewOneActivityModule_MaterialDialogFactory(module);
  }

  /**
   * Throws a NullPointerException with the stated message if the module returns null.
   */
  public static MaterialDialog proxyMaterialDialog(GoodsAddNewOneActivityModule instance) {
    return Preconditions.checkNotNull(instance.materialDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
