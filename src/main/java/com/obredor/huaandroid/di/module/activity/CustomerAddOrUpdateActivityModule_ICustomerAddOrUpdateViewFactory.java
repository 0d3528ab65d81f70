/*
 * Wraps the add-or-update module's view method as a provider through the same chain: get,
 * provideInstance, proxyICustomerAddOrUpdateView. The module returns its stored field, so every
 * call gives back the view it was constructed with.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ICustomerAddOrUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateViewFactory
        implements Factory<ICustomerAddOrUpdateView> {
    /**
     * Module holding the view that every get() returns.
     */
    private final CustomerAddOrUpdateActivityModule module;

    public CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateViewFactory(CustomerAddOrUpdateActivityModule module) {
        this.module = module;
    }

    @Override
    public ICustomerAddOrUpdateView get() {
        return provideInstance(module);
    }

    public static ICustomerAddOrUpdateView provideInstance(CustomerAddOrUpdateActivityModule module) {
        return proxyICustomerAddOrUpdateView(module);
    }

    public static CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateViewFactory create(CustomerAddOrUpdateActivityModule module) {
        return new CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateViewFactory(module);
    }

    public static ICustomerAddOrUpdateView proxyICustomerAddOrUpdateView(CustomerAddOrUpdateActivityModule instance) {
        // A null view, for example one passed to the module's constructor, throws a
        // NullPointerException here with this message.
        return Preconditions.checkNotNull(
                instance.iCustomerAddOrUpdateView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
