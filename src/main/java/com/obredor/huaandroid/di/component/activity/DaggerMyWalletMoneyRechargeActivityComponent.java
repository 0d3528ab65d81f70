/*
 * Assembles view, model and presenter for MyWalletMoneyRechargeActivity using Dagger providers
 * built from one MyWalletMoneyRechargeActivityModule. Builder.build() refuses to run without that
 * module, and initialize then creates lazily caching providers, in which the presenter factory
 * takes the module plus the view and model providers. inject is the only entry point: it reads the
 * presenter provider and passes the result, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.MyWalletMoneyRechargeActivityModule;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeModelFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeViewFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyRechargeActivityModule_ProvideMyWalletMoneyRechargePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyRechargeModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyRechargePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletMoneyRechargeActivity;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyRechargeView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyWalletMoneyRechargeActivityComponent implements MyWalletMoneyRechargeActivityComponent {
  /**
   * These three fields are set once in initialize and never reassigned. The component's caching
   * lives in them.
   */
  private Provider<IMyWalletMoneyRechargeView> iMyWalletMoneyRechargeViewProvider;

  private Provider<IMyWalletMoneyRechargeModel> iMyWalletMoneyRechargeModelProvider;

  private Provider<MyWalletMoneyRechargePresenter> provideMyWalletMoneyRechargePresenterProvider;

  private DaggerMyWalletMoneyRechargeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder is read only here. The component keeps no reference to it afterwards, so later
   * builder changes have no effect on it.
   */
  private void initialize(final Builder builder) {

    // Wrapping with DoubleCheck.provider means the first get() calls the factory and stores its
    // result. For example, three gets on this field return one view object.
    this.iMyWalletMoneyRechargeViewProvider =
        DoubleCheck.provider(
            MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeViewFactory.create(
                builder.myWalletMoneyRechargeActivityModule));

    this.iMyWalletMoneyRechargeModelProvider =
        DoubleCheck.provider(
            MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeModelFactory.create(
                builder.myWalletMoneyRechargeActivityModule));

    // This must follow the two assignments above, since the presenter factory is given those
    // provider fields now; any earlier position would pass null references.
    this.provideMyWalletMoneyRechargePresenterProvider =
        DoubleCheck.provider(
            MyWalletMoneyRechargeActivityModule_ProvideMyWalletMoneyRechargePresenterFactory.create(
                builder.myWalletMoneyRechargeActivityModule,
                iMyWalletMoneyRechargeViewProvider,
                iMyWalletMoneyRechargeModelProvider));
  }

  @Override
  public void inject(MyWalletMoneyRechargeActivity activity) {
    // Injecting the same or another activity twice with one component reuses the first presenter,
    // because the provider caches it.
    injectMyWalletMoneyRechargeActivity(activity);
  }

  private MyWalletMoneyRechargeActivity injectMyWalletMoneyRechargeActivity(MyWalletMoneyRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideMyWalletMoneyRechargePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyWalletMoneyRechargeActivityModule myWalletMoneyRechargeActivityModule;

    private Builder() {}

    public MyWalletMoneyRechargeActivityComponent build() {
      // Throws IllegalStateException when the module setter has not been called, because every
      // factory in initialize needs that module.
      if (myWalletMoneyRechargeActivityModule == null) {
        throw new IllegalStateException(
            MyWalletMoneyRechargeActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletMoneyRechargeActivityComponent(this);
    }

    public Builder myWalletMoneyRechargeActivityModule(MyWalletMoneyRechargeActivityModule module) {
      // Passing null throws NullPointerException via Preconditions.checkNotNull. Otherwise the
      // module is stored, replacing any earlier one, and the builder is returned for chaining.
      this.myWalletMoneyRechargeActivityModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
