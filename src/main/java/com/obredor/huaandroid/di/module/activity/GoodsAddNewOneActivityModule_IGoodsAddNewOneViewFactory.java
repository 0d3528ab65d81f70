/*
 * Turns iGoodsAddNewOneView() into a Factory whose get() runs provideInstance, then
 * proxyIGoodsAddNewOneView, then the module, checking the view for null.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IGoodsAddNewOneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() hands back the one view reference stored in the module.
 */
public final class GoodsAddNewOneActivityModule_IGoodsAddNewOneViewFactory implements Factory<IGoodsAddNewOneView> {
  private final GoodsAddNewOneActivityModule module;

  public GoodsAddNewOneActivityModule_IGoodsAddNewOneViewFactory(GoodsAddNewOneActivityModule module) {
    this.module = module;
  }

  @Override
  public IGoodsAddNewOneView get() {
    return provideInstance(module);
  }

  public static IGoodsAddNewOneView provideInstance(GoodsAddNewOneActivityModule module) {
    return proxyIGoodsAddNewOneView(module);
  }

  public static GoodsAddNewOneActivityModule_IGoodsAddNewOneViewFactory create(GoodsAddNewOneActivityModule module) {
    return new GoodsAddNewOneActivityModule_IGoodsAddNewOneViewFactory(module);
  }

  /**
   * A null view given to the module's constructor surfaces here as a NullPointerException carrying
   * the stated message.
   */
  public static IGoodsAddNewOneView proxyIGoodsAddNewOneView(GoodsAddNewOneActivityModule instance) {
    return Preconditions.checkNotNull(instance.iGoodsAddNewOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
