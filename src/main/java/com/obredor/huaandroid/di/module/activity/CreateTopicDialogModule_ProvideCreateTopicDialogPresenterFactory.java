/*
 * Builds a CreatTopicDialogPresenter on request from a dialog view and a dialog model, each taken
 * from its own provider. get() passes the stored module and providers to the static
 * provideInstance, which resolves both providers and calls proxyProvideCreateTopicDialogPresenter.
 * That method runs the module's provideCreateTopicDialogPresenter and refuses a null result. The
 * static create method builds the factory from the same three inputs.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.business.ICreatTopicDialogModel;
import com.obredor.huaandroid.mvp.presenter.business.CreatTopicDialogPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.ICreatTopicDialogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateTopicDialogModule_ProvideCreateTopicDialogPresenterFactory
        implements Factory<CreatTopicDialogPresenter> {
    /**
     * Module whose provideCreateTopicDialogPresenter does the construction.
     */
    private final CreateTopicDialogModule module;

    /**
     * Source of the dialog view. It is asked again on every get(), not once at construction.
     */
    private final Provider<ICreatTopicDialogView> iViewProvider;

    /**
     * Source of the dialog model. It is resolved on each get() just like the view.
     */
    private final Provider<ICreatTopicDialogModel> iModelProvider;

    public CreateTopicDialogModule_ProvideCreateTopicDialogPresenterFactory(
            CreateTopicDialogModule module,
            Provider<ICreatTopicDialogView> iViewProvider,
            Provider<ICreatTopicDialogModel> iModelProvider) {
        this.module = module;
        this.iViewProvider = iViewProvider;
        this.iModelProvider = iModelProvider;
    }

    @Override
    public CreatTopicDialogPresenter get() {
        return provideInstance(module, iViewProvider, iModelProvider);
    }

    public static CreatTopicDialogPresenter provideInstance(
            CreateTopicDialogModule module,
            Provider<ICreatTopicDialogView> iViewProvider,
            Provider<ICreatTopicDialogModel> iModelProvider) {
        // The view is fetched before the model because Java evaluates arguments left to right. If
        // either provider throws, the module method is never called.
        return proxyProvideCreateTopicDialogPresenter(module, iViewProvider.get(), iModelProvider.get());
    }

    public static CreateTopicDialogModule_ProvideCreateTopicDialogPresenterFactory create(
            CreateTopicDialogModule module,
            Provider<ICreatTopicDialogView> iViewProvider,
            Provider<ICreatTopicDialogModel> iModelProvider) {
        return new CreateTopicDialogModule_ProvideCreateTopicDialogPresenterFactory(
                module, iViewProvider, iModelProvider);
    }

    public static CreatTopicDialogPresenter proxyProvideCreateTopicDialogPresenter(
            CreateTopicDialogModule instance, ICreatTopicDialogView iView, ICreatTopicDialogModel iModel) {
        // A null presenter from the module throws a NullPointerException with this message instead
        // of being handed to the caller.
        return Preconditions.checkNotNull(
                instance.provideCreateTopicDialogPresenter(iView, iModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
