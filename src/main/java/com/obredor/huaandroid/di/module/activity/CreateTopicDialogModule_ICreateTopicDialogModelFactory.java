/*
 * Exposes the dialog module's model method as a provider. get() calls provideInstance, which calls
 * proxyICreateTopicDialogModel, which calls the module and rejects a null result. Nothing is
 * stored here, so each get() runs iCreateTopicDialogModel again and returns a new
 * CreateTopicDialogModel.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.business.ICreatTopicDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTopicDialogModule_ICreateTopicDialogModelFactory implements Factory<ICreatTopicDialogModel> {
    private final CreateTopicDialogModule module;

    public CreateTopicDialogModule_ICreateTopicDialogModelFactory(CreateTopicDialogModule module) {
        this.module = module;
    }

    @Override
    public ICreatTopicDialogModel get() {
        return provideInstance(module);
    }

    public static ICreatTopicDialogModel provideInstance(CreateTopicDialogModule module) {
        return proxyICreateTopicDialogModel(module);
    }

    public static CreateTopicDialogModule_ICreateTopicDialogModelFactory create(CreateTopicDialogModule module) {
        return new CreateTopicDialogModule_ICreateTopicDialogModelFactory(module);
    }

    public static ICreatTopicDialogModel proxyICreateTopicDialogModel(CreateTopicDialogModule instance) {
        // A null model throws a NullPointerException with this message, so a null model never
        // reaches the presenter.
        return Preconditions.checkNotNull(
                instance.iCreateTopicDialogModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
