/*
 * Hands ITicketQualificationConfirmationView to dependency injection from
 * TicketQualificationConfirmationActivityModule and refuses null. The call chain is get,
 * provideInstance, the proxy method, then the module's iTicketQualificationConfirmationView. That
 * method returns the view passed to the module's constructor, so every get returns that one
 * object. create and the constructor only store the module, and the view is not read until get
 * runs.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.setting.ITicketQualificationConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationViewFactory implements Factory<ITicketQualificationConfirmationView> {
  private final TicketQualificationConfirmationActivityModule module;

  public TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationViewFactory(TicketQualificationConfirmationActivityModule module) {
    this.module = module;
  }

  @Override
  public ITicketQualificationConfirmationView get() {
    return provideInstance(module);
  }

  public static ITicketQualificationConfirmationView provideInstance(TicketQualificationConfirmationActivityModule module) {
    return proxyITicketQualificationConfirmationView(module);
  }

  public static TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationViewFactory create(TicketQualificationConfirmationActivityModule module) {
    return new TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationViewFactory(module);
  }

  public static ITicketQualificationConfirmationView proxyITicketQualificationConfirmationView(TicketQualificationConfirmationActivityModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.iTicketQualificationConfirmationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
