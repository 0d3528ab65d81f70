/*
 * Supplies the GroupChatAdapter that BusinessCircleFragmentModule.provideGroupChatAdapter()
 * returns, with get(), provideInstance and the static proxy all ending in that one call.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.adapter.GroupChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the session list's adapter from the module (Dagger 2.16 shape, written by hand).
 */
public final class BusinessCircleFragmentModule_ProvideGroupChatAdapterFactory implements Factory<GroupChatAdapter> {
  private final BusinessCircleFragmentModule module;

  public BusinessCircleFragmentModule_ProvideGroupChatAdapterFactory(BusinessCircleFragmentModule module) {
    this.module = module;
  }

  @Override
  public GroupChatAdapter get() {
    return provideInstance(module);
  }

  public static GroupChatAdapter provideInstance(BusinessCircleFragmentModule module) {
    return proxyProvideGroupChatAdapter(module);
  }

  public static BusinessCircleFragmentModule_ProvideGroupChatAdapterFactory create(BusinessCircleFragmentModule module) {
    return new BusinessCircleFragmentModule_ProvideGroupChatAdapterFactory(module);
  }

  /**
   * Each call reaches the module again, so whether the same adapter comes back depends on the
   * module, not on this factory; a null result throws a NullPointerException with the message
   * below.
   */
  public static GroupChatAdapter proxyProvideGroupChatAdapter(BusinessCircleFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideGroupChatAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
