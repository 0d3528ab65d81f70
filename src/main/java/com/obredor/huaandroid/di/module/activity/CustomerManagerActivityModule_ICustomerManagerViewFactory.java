/*
 * Turns the customer-manager module's view method into a provider, following get, provideInstance
 * and then proxyICustomerManagerView. Because the module returns its stored field, every call
 * gives the same view reference.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ICustomerManagerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerManagerActivityModule_ICustomerManagerViewFactory
        implements Factory<ICustomerManagerView> {
    /**
     * Module holding the view that every get() returns.
     */
    private final CustomerManagerActivityModule module;

    public CustomerManagerActivityModule_ICustomerManagerViewFactory(CustomerManagerActivityModule module) {
        this.module = module;
    }

    @Override
    public ICustomerManagerView get() {
        return provideInstance(module);
    }

    public static ICustomerManagerView provideInstance(CustomerManagerActivityModule module) {
        return proxyICustomerManagerView(module);
    }

    public static CustomerManagerActivityModule_ICustomerManagerViewFactory create(CustomerManagerActivityModule module) {
        return new CustomerManagerActivityModule_ICustomerManagerViewFactory(module);
    }

    public static ICustomerManagerView proxyICustomerManagerView(CustomerManagerActivityModule instance) {
        // A null view, such as one passed into the module's constructor, fails here with a
        // NullPointerException.
        return Preconditions.checkNotNull(
                instance.iCustomerManagerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
