/*
 * Turns the customer-manager module's model method into a provider. get() calls provideInstance,
 * which calls proxyICustomerManagerModel, which invokes iCustomerManagerModel and rejects null.
 * Nothing is cached in this class, so each get() yields a new CustomerManagerModel.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICustomerManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerManagerActivityModule_ICustomerManagerModelFactory
        implements Factory<ICustomerManagerModel> {
    /**
     * Module asked for the model on every get().
     */
    private final CustomerManagerActivityModule module;

    public CustomerManagerActivityModule_ICustomerManagerModelFactory(CustomerManagerActivityModule module) {
        this.module = module;
    }

    @Override
    public ICustomerManagerModel get() {
        return provideInstance(module);
    }

    public static ICustomerManagerModel provideInstance(CustomerManagerActivityModule module) {
        return proxyICustomerManagerModel(module);
    }

    public static CustomerManagerActivityModule_ICustomerManagerModelFactory create(CustomerManagerActivityModule module) {
        return new CustomerManagerActivityModule_ICustomerManagerModelFactory(module);
    }

    public static ICustomerManagerModel proxyICustomerManagerModel(CustomerManagerActivityModule instance) {
        // A null model throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.iCustomerManagerModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
