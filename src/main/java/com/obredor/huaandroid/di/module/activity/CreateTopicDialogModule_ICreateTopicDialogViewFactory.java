/*
 * Returns the view the dialog module was built with, through the chain get, provideInstance and
 * proxyICreateTopicDialogView. Because the module method returns its stored field, every call
 * returns the same reference.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.business.ICreatTopicDialogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTopicDialogModule_ICreateTopicDialogViewFactory
        implements Factory<ICreatTopicDialogView> {
    private final CreateTopicDialogModule module;

    public CreateTopicDialogModule_ICreateTopicDialogViewFactory(CreateTopicDialogModule module) {
        this.module = module;
    }

    @Override
    public ICreatTopicDialogView get() {
        return provideInstance(module);
    }

    public static ICreatTopicDialogView provideInstance(CreateTopicDialogModule module) {
        return proxyICreateTopicDialogView(module);
    }

    public static CreateTopicDialogModule_ICreateTopicDialogViewFactory create(CreateTopicDialogModule module) {
        return new CreateTopicDialogModule_ICreateTopicDialogViewFactory(module);
    }

    public static ICreatTopicDialogView proxyICreateTopicDialogView(CreateTopicDialogModule instance) {
        // Rejects a null view with a NullPointerException. A module constructed with a null view
        // fails here on first use.
        return Preconditions.checkNotNull(
                instance.iCreateTopicDialogView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
