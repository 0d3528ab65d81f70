/*
 * Produces a CustomerManagerPresenter on request from a view and a model supplied by two
 * providers. get() passes its fields to the static provideInstance, which resolves both providers
 * and calls proxyProvideCustomerManagerPresenter. That method runs the module's
 * provideCustomerManagerPresenter and refuses null. The static create method builds the factory
 * from the same three inputs.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICustomerManagerModel;
import com.obredor.huaandroid.mvp.presenter.CustomerManagerPresenter;
import com.obredor.huaandroid.mvp.view.iview.ICustomerManagerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerManagerActivityModule_ProvideCustomerManagerPresenterFactory
        implements Factory<CustomerManagerPresenter> {
    /**
     * Module that performs the presenter construction.
     */
    private final CustomerManagerActivityModule module;

    /**
     * View source, queried on every get().
     */
    private final Provider<ICustomerManagerView> iViewProvider;

    /**
     * Model source, queried on every get().
     */
    private final Provider<ICustomerManagerModel> iModelProvider;

    public CustomerManagerActivityModule_ProvideCustomerManagerPresenterFactory(
            CustomerManagerActivityModule module,
            Provider<ICustomerManagerView> iViewProvider,
            Provider<ICustomerManagerModel> iModelProvider) {
        this.module = module;
        this.iViewProvider = iViewProvider;
        this.iModelProvider = iModelProvider;
    }

    @Override
    public CustomerManagerPresenter get() {
        return provideInstance(module, iViewProvider, iModelProvider);
    }

    public static CustomerManagerPresenter provideInstance(
            CustomerManagerActivityModule module,
            Provider<ICustomerManagerView> iViewProvider,
            Provider<ICustomerManagerModel> iModelProvider) {
        // The view is fetched before the model because arguments are evaluated left to right. If
        // either provider throws, no presenter is built.
        return proxyProvideCustomerManagerPresenter(
                module, iViewProvider.get(), iModelProvider.get());
    }

    public static CustomerManagerActivityModule_ProvideCustomerManagerPresenterFactory create(
            CustomerManagerActivityModule module,
            Provider<ICustomerManagerView> iViewProvider,
            Provider<ICustomerManagerModel> iModelProvider) {
        return new CustomerManagerActivityModule_ProvideCustomerManagerPresenterFactory(
                module, iViewProvider, iModelProvider);
    }

    public static CustomerManagerPresenter proxyProvideCustomerManagerPresenter(
            CustomerManagerActivityModule instance,
            ICustomerManagerView iView,
            ICustomerManagerModel iModel) {
        // A null presenter throws a NullPointerException with this message instead of reaching the
        // caller.
        return Preconditions.checkNotNull(
                instance.provideCustomerManagerPresenter(iView, iModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
