/*
 * Wraps SelectMsgOperatingDialogModule.iSelectMsgOperatingDialogModel() as a Dagger Factory.
 * get(), provideInstance and the proxy form one chain that ends in the module call plus a null
 * check.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.imodel.business.ISelectMsgOperatingDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogModelFactory implements Factory<ISelectMsgOperatingDialogModel> {
  private final SelectMsgOperatingDialogModule module;

  public SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogModelFactory(SelectMsgOperatingDialogModule module) {
    this.module = module;
  }

  @Override
  public ISelectMsgOperatingDialogModel get() {
    // No caching: every get() runs the module method, which constructs a new
    // SelectMsgOperatingDialogModel each time.
    return provideInstance(module);
  }

  public static ISelectMsgOperatingDialogModel provideInstance(SelectMsgOperatingDialogModule module) {
    return proxyISelectMsgOperatingDialogModel(module);
  }

  /**
   * Static entry point that returns a factory bound to one module instance.
   */
  public static SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogModelFactory create(SelectMsgOperatingDialogModule module) {
    return new SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogModelFactory(module);
  }

  public static ISelectMsgOperatingDialogModel proxyISelectMsgOperatingDialogModel(SelectMsgOperatingDialogModule instance) {
    // A null model would throw NullPointerException here with the quoted message.
    return Preconditions.checkNotNull(instance.iSelectMsgOperatingDialogModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
