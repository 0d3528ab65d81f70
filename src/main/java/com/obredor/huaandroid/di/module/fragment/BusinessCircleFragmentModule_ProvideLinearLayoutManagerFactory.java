/*
 * Supplies the LinearLayoutManager from BusinessCircleFragmentModule.provideLinearLayoutManager();
 * get() delegates to provideInstance, which delegates to the static proxy.
 */
package com.obredor.huaandroid.di.module.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the session list's layout manager from the module (Dagger 2.16 shape, written by hand).
 */
public final class BusinessCircleFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Fixed at construction; create(module) is the static route to the same constructor.
   */
  private final BusinessCircleFragmentModule module;

  public BusinessCircleFragmentModule_ProvideLinearLayoutManagerFactory(BusinessCircleFragmentModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module);
  }

  public static LinearLayoutManager provideInstance(BusinessCircleFragmentModule module) {
    return proxyProvideLinearLayoutManager(module);
  }

  public static BusinessCircleFragmentModule_ProvideLinearLayoutManagerFactory create(BusinessCircleFragmentModule module) {
    return new BusinessCircleFragmentModule_ProvideLinearLayoutManagerFactory(module);
  }

  /**
   * A module that returns null here fails at once with a NullPointerException instead of passing a
   * null layout manager on; the factory keeps nothing between calls.
   */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(BusinessCircleFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
