/*
 * Hands ITicketQualificationConfirmationModel to dependency injection through
 * TicketQualificationConfirmationActivityModule and refuses null. get calls the static
 * provideInstance, which calls the proxy method, which calls the module's
 * iTicketQualificationConfirmationModel. That method returns a new
 * TicketQualificationConfirmationModel each time. The static methods let callers build the model
 * from a module without creating this factory, and create wraps a module for use as a provider.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationConfirmationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationModelFactory implements Factory<ITicketQualificationConfirmationModel> {
  private final TicketQualificationConfirmationActivityModule module;

  public TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationModelFactory(TicketQualificationConfirmationActivityModule module) {
    this.module = module;
  }

  @Override
  public ITicketQualificationConfirmationModel get() {
    return provideInstance(module);
  }

  public static ITicketQualificationConfirmationModel provideInstance(TicketQualificationConfirmationActivityModule module) {
    return proxyITicketQualificationConfirmationModel(module);
  }

  public static TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationModelFactory create(TicketQualificationConfirmationActivityModule module) {
    return new TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationModelFactory(module);
  }

  public static ITicketQualificationConfirmationModel proxyITicketQualificationConfirmationModel(TicketQualificationConfirmationActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the result is null.
    return Preconditions.checkNotNull(instance.iTicketQualificationConfirmationModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
