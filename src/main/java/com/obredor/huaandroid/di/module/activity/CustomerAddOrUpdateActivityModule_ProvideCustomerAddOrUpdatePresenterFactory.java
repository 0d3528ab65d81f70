/*
 * Creates a CustomerAddOrUpdatePresenter on request from a view and a model taken from two
 * providers. get() forwards its fields to the static provideInstance, which resolves both
 * providers and calls proxyProvideCustomerAddOrUpdatePresenter. That method invokes the module's
 * provideCustomerAddOrUpdatePresenter and refuses null. The static create method builds the
 * factory from the module and the two providers.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICustomerAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.CustomerAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICustomerAddOrUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerAddOrUpdateActivityModule_ProvideCustomerAddOrUpdatePresenterFactory
        implements Factory<CustomerAddOrUpdatePresenter> {
    /**
     * Module whose provide method constructs the presenter.
     */
    private final CustomerAddOrUpdateActivityModule module;

    /**
     * View source, resolved anew on each get().
     */
    private final Provider<ICustomerAddOrUpdateView> iViewProvider;

    /**
     * Model source, also resolved on each get().
     */
    private final Provider<ICustomerAddOrUpdateModel> iModelProvider;

    public CustomerAddOrUpdateActivityModule_ProvideCustomerAddOrUpdatePresenterFactory(
            CustomerAddOrUpdateActivityModule module,
            Provider<ICustomerAddOrUpdateView> iViewProvider,
            Provider<ICustomerAddOrUpdateModel> iModelProvider) {
        this.module = module;
        this.iViewProvider = iViewProvider;
        this.iModelProvider = iModelProvider;
    }

    @Override
    public CustomerAddOrUpdatePresenter get() {
        return provideInstance(module, iViewProvider, iModelProvider);
    }

    public static CustomerAddOrUpdatePresenter provideInstance(
            CustomerAddOrUpdateActivityModule module,
            Provider<ICustomerAddOrUpdateView> iViewProvider,
            Provider<ICustomerAddOrUpdateModel> iModelProvider) {
        // The view provider is called first and the model provider second, following Java's
        // left-to-right argument order. If either provider throws, the module is not called.
        return proxyProvideCustomerAddOrUpdatePresenter(
                module, iViewProvider.get(), iModelProvider.get());
    }

    public static CustomerAddOrUpdateActivityModule_ProvideCustomerAddOrUpdatePresenterFactory create(
            CustomerAddOrUpdateActivityModule module,
            Provider<ICustomerAddOrUpdateView> iViewProvider,
            Provider<ICustomerAddOrUpdateModel> iModelProvider) {
        return new CustomerAddOrUpdateActivityModule_ProvideCustomerAddOrUpdatePresenterFactory(
                module, iViewProvider, iModelProvider);
    }

    public static CustomerAddOrUpdatePresenter proxyProvideCustomerAddOrUpdatePresenter(
            CustomerAddOrUpdateActivityModule instance,
            ICustomerAddOrUpdateView iView,
            ICustomerAddOrUpdateModel iModel) {
        // A null presenter throws a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(
                instance.provideCustomerAddOrUpdatePresenter(iView, iModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
