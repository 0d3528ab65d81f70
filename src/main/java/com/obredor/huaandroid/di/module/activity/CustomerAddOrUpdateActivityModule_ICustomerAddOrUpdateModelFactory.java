/*
 * Wraps the add-or-update module's model method as a provider. get() delegates to provideInstance,
 * which delegates to proxyICustomerAddOrUpdateModel, which calls iCustomerAddOrUpdateModel and
 * rejects null. No instance is kept here, so each get() returns a newly constructed
 * CustomerAddOrUpdateModel.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICustomerAddOrUpdateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateModelFactory
        implements Factory<ICustomerAddOrUpdateModel> {
    /**
     * Module the model is requested from on every get().
     */
    private final CustomerAddOrUpdateActivityModule module;

    public CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateModelFactory(CustomerAddOrUpdateActivityModule module) {
        this.module = module;
    }

    @Override
    public ICustomerAddOrUpdateModel get() {
        return provideInstance(module);
    }

    public static ICustomerAddOrUpdateModel provideInstance(CustomerAddOrUpdateActivityModule module) {
        return proxyICustomerAddOrUpdateModel(module);
    }

    public static CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateModelFactory create(CustomerAddOrUpdateActivityModule module) {
        return new CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateModelFactory(module);
    }

    public static ICustomerAddOrUpdateModel proxyICustomerAddOrUpdateModel(CustomerAddOrUpdateActivityModule instance) {
        // A null model throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.iCustomerAddOrUpdateModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
