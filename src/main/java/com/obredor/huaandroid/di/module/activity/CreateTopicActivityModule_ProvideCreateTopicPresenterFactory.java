/*
 * Builds a CreateTopicPresenter on request by pulling one view and one model from two providers
 * and passing both to the module's provideCreateTopicPresenter method. get() hands its three
 * stored fields to the static provideInstance, which resolves both providers and passes the
 * results to proxyProvideCreateTopicPresenter, where a null result is rejected. The static create
 * and proxy methods let callers build the factory, or call the module method directly, without
 * going through an instance.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICreateTopicModel;
import com.obredor.huaandroid.mvp.presenter.CreateTopicPresenter;
import com.obredor.huaandroid.mvp.view.iview.ICreateTopicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateTopicActivityModule_ProvideCreateTopicPresenterFactory
        implements Factory<CreateTopicPresenter> {
    /**
     * Module that does the actual construction; it is kept for the factory's whole lifetime and
     * used on every get().
     */
    private final CreateTopicActivityModule module;

    private final Provider<ICreateTopicView> iViewProvider;

    private final Provider<ICreateTopicModel> iModelProvider;

    public CreateTopicActivityModule_ProvideCreateTopicPresenterFactory(
            CreateTopicActivityModule module,
            Provider<ICreateTopicView> iViewProvider,
            Provider<ICreateTopicModel> iModelProvider) {
        this.module = module;
        this.iViewProvider = iViewProvider;
        this.iModelProvider = iModelProvider;
    }

    @Override
    public CreateTopicPresenter get() {
        return provideInstance(module, iViewProvider, iModelProvider);
    }

    public static CreateTopicPresenter provideInstance(
            CreateTopicActivityModule module,
            Provider<ICreateTopicView> iViewProvider,
            Provider<ICreateTopicModel> iModelProvider) {
        // Arguments are evaluated left to right, so the view provider is resolved before the model
        // provider. Both are resolved again on every call, so whether the same view and model come
        // back depends only on the providers themselves.
        return proxyProvideCreateTopicPresenter(module, iViewProvider.get(), iModelProvider.get());
    }

    public static CreateTopicActivityModule_ProvideCreateTopicPresenterFactory create(
            CreateTopicActivityModule module,
            Provider<ICreateTopicView> iViewProvider,
            Provider<ICreateTopicModel> iModelProvider) {
        return new CreateTopicActivityModule_ProvideCreateTopicPresenterFactory(
                module, iViewProvider, iModelProvider);
    }

    public static CreateTopicPresenter proxyProvideCreateTopicPresenter(
            CreateTopicActivityModule instance, ICreateTopicView iView, ICreateTopicModel iModel) {
        // If the module method returns null, this throws a NullPointerException with the message
        // below instead of returning null to the injection site.
        return Preconditions.checkNotNull(
                instance.provideCreateTopicPresenter(iView, iModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
