/*
 * Supplies the INewMemberValidationModel for Dagger from a NewMemberValidationActivityModule.
 * get() runs provideInstance, which runs proxyINewMemberValidationModel, and that calls the module
 * afresh each time. Since the module builds a new NewMemberValidationModel per call, repeated
 * get() calls return distinct models rather than a cached one.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.INewMemberValidationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMemberValidationActivityModule_INewMemberValidationModelFactory
    implements Factory<INewMemberValidationModel> {
  private final NewMemberValidationActivityModule module;

  public NewMemberValidationActivityModule_INewMemberValidationModelFactory(NewMemberValidationActivityModule module) {
    this.module = module;
  }

  @Override
  public INewMemberValidationModel get() {
    return provideInstance(module);
  }

  public static INewMemberValidationModel provideInstance(NewMemberValidationActivityModule module) {
    return proxyINewMemberValidationModel(module);
  }

  public static NewMemberValidationActivityModule_INewMemberValidationModelFactory create(NewMemberValidationActivityModule module) {
    return new NewMemberValidationActivityModule_INewMemberValidationModelFactory(module);
  }

  public static INewMemberValidationModel proxyINewMemberValidationModel(NewMemberValidationActivityModule instance) {
    // A null model throws NullPointerException with this message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.iNewMemberValidationModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
