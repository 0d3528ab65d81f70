/*
 * Wires the MVP pieces for MyWalletManagerActivity with Dagger. The Builder takes the one required
 * MyWalletManagerActivityModule, and initialize turns factories over that module into view, model
 * and presenter providers. inject fetches the presenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. All three providers are wrapped in DoubleCheck,
 * so nothing is built until the first get(), and after that one component keeps handing back the
 * same instances.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.MyWalletManagerActivityModule;
import com.obredor.huaandroid.di.module.activity.MyWalletManagerActivityModule_IMyWalletManagerModelFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletManagerActivityModule_IMyWalletManagerViewFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletManagerActivityModule_ProvideMyWalletManagerPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletManagerModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletManagerPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletManagerActivity;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletManagerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyWalletManagerActivityComponent implements MyWalletManagerActivityComponent {
  private Provider<IMyWalletManagerView> iMyWalletManagerViewProvider;

  private Provider<IMyWalletManagerModel> iMyWalletManagerModelProvider;

  private Provider<MyWalletManagerPresenter> provideMyWalletManagerPresenterProvider;

  private DaggerMyWalletManagerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck.provider only wraps the factory. Its first get() creates the value under a lock,
    // and every later get() returns that cached value.
    this.iMyWalletManagerViewProvider =
        DoubleCheck.provider(
            MyWalletManagerActivityModule_IMyWalletManagerViewFactory.create(
                builder.myWalletManagerActivityModule));

    this.iMyWalletManagerModelProvider =
        DoubleCheck.provider(
            MyWalletManagerActivityModule_IMyWalletManagerModelFactory.create(
                builder.myWalletManagerActivityModule));

    // This is assigned last because the presenter factory receives the view and model provider
    // fields as they stand at this point. Moving it above them would hand that factory null.
    this.provideMyWalletManagerPresenterProvider =
        DoubleCheck.provider(
            MyWalletManagerActivityModule_ProvideMyWalletManagerPresenterFactory.create(
                builder.myWalletManagerActivityModule,
                iMyWalletManagerViewProvider,
                iMyWalletManagerModelProvider));
  }

  @Override
  public void inject(MyWalletManagerActivity activity) {
    // Two activities injected through one component receive the same presenter object, because its
    // provider caches the first result. Build a new component to get a fresh presenter.
    injectMyWalletManagerActivity(activity);
  }

  private MyWalletManagerActivity injectMyWalletManagerActivity(MyWalletManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideMyWalletManagerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyWalletManagerActivityModule myWalletManagerActivityModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module setter was never called. Each successful call
     * returns a new component with its own cached instances.
     */
    public MyWalletManagerActivityComponent build() {
      if (myWalletManagerActivityModule == null) {
        throw new IllegalStateException(
            MyWalletManagerActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletManagerActivityComponent(this);
    }

    /**
     * A null module fails at once with NullPointerException from Preconditions.checkNotNull.
     * Calling this again replaces the module, but the change does not reach an existing component,
     * which read the field only once in initialize.
     */
    public Builder myWalletManagerActivityModule(MyWalletManagerActivityModule module) {
      this.myWalletManagerActivityModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
