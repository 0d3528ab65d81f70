/*
 * Hands ITicketQualificationManagerModel to dependency injection by calling
 * TicketQualificationManagerActivityModule.iAddTicketQualificationModel and refusing null. get
 * goes through provideInstance and the proxy method to that module method, which constructs a new
 * TicketQualificationManagerModel on each call. This class keeps no instance of its own, and
 * create or the constructor only store the module.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketQualificationManagerActivityModule_IAddTicketQualificationModelFactory implements Factory<ITicketQualificationManagerModel> {
  private final TicketQualificationManagerActivityModule module;

  public TicketQualificationManagerActivityModule_IAddTicketQualificationModelFactory(TicketQualificationManagerActivityModule module) {
    this.module = module;
  }

  @Override
  public ITicketQualificationManagerModel get() {
    return provideInstance(module);
  }

  public static ITicketQualificationManagerModel provideInstance(TicketQualificationManagerActivityModule module) {
    return proxyIAddTicketQualificationModel(module);
  }

  public static TicketQualificationManagerActivityModule_IAddTicketQualificationModelFactory create(TicketQualificationManagerActivityModule module) {
    return new TicketQualificationManagerActivityModule_IAddTicketQualificationModelFactory(module);
  }

  public static ITicketQualificationManagerModel proxyIAddTicketQualificationModel(TicketQualificationManagerActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.iAddTicketQualificationModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
