/*
 * Hands IAddTicketQualificationView to dependency injection from
 * TicketQualificationManagerActivityModule and refuses null. get delegates through provideInstance
 * and the proxy method to the module's iAddTicketQualificationView. That method returns the view
 * stored when the module was built, so every get yields that same view. The static methods allow
 * the same lookup without a factory instance.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.setting.IAddTicketQualificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketQualificationManagerActivityModule_IAddTicketQualificationViewFactory implements Factory<IAddTicketQualificationView> {
  private final TicketQualificationManagerActivityModule module;

  public TicketQualificationManagerActivityModule_IAddTicketQualificationViewFactory(TicketQualificationManagerActivityModule module) {
    this.module = module;
  }

  @Override
  public IAddTicketQualificationView get() {
    return provideInstance(module);
  }

  public static IAddTicketQualificationView provideInstance(TicketQualificationManagerActivityModule module) {
    return proxyIAddTicketQualificationView(module);
  }

  public static TicketQualificationManagerActivityModule_IAddTicketQualificationViewFactory create(TicketQualificationManagerActivityModule module) {
    return new TicketQualificationManagerActivityModule_IAddTicketQualificationViewFactory(module);
  }

  public static IAddTicketQualificationView proxyIAddTicketQualificationView(TicketQualificationManagerActivityModule instance) {
    // Throws NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(instance.iAddTicketQualificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
