/*
 * Supplies the dialog view held by SelectMsgOperatingDialogModule to Dagger. get() passes through
 * provideInstance to a proxy that calls the module and rejects null.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.view.iview.business.ISelectMsgOperatingDialogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogViewFactory implements Factory<ISelectMsgOperatingDialogView> {
  private final SelectMsgOperatingDialogModule module;

  public SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogViewFactory(SelectMsgOperatingDialogModule module) {
    this.module = module;
  }

  @Override
  public ISelectMsgOperatingDialogView get() {
    // Returns whatever view the module was constructed with, so repeated calls give that same
    // reference.
    return provideInstance(module);
  }

  public static ISelectMsgOperatingDialogView provideInstance(SelectMsgOperatingDialogModule module) {
    return proxyISelectMsgOperatingDialogView(module);
  }

  public static SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogViewFactory create(SelectMsgOperatingDialogModule module) {
    return new SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogViewFactory(module);
  }

  public static ISelectMsgOperatingDialogView proxyISelectMsgOperatingDialogView(SelectMsgOperatingDialogModule instance) {
    // If the module was built with a null view, injection fails here with a NullPointerException
    // instead of later inside the presenter.
    return Preconditions.checkNotNull(instance.iSelectMsgOperatingDialogView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
