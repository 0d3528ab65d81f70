/*
 * Provides MyWalletMoneyReflectActivity's presenter via Dagger. The sequence is fixed: set the
 * module on the Builder, call build(), then call inject. build() constructs DoubleCheck-wrapped
 * providers for view, model and presenter from MyWalletMoneyReflectActivityModule factories, with
 * the presenter factory taking the other two providers as inputs. inject obtains the cached
 * presenter and passes it to BaseActivity_MembersInjector.injectMPresenter together with the
 * activity.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.MyWalletMoneyReflectActivityModule;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectModelFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectViewFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyReflectActivityModule_ProvideMyWalletMoneyReflectPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyReflectModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyReflectPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletMoneyReflectActivity;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyReflectView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The component implements MyWalletMoneyReflectActivityComponent, and its only public way to
 * create one is builder().
 */
@SuppressWarnings("unchecked")
public final class DaggerMyWalletMoneyReflectActivityComponent implements MyWalletMoneyReflectActivityComponent {
  /**
   * The view and model providers are handed to the presenter factory, and the caching wrappers
   * give one view and one model per component.
   */
  private Provider<IMyWalletMoneyReflectView> iMyWalletMoneyReflectViewProvider;

  private Provider<IMyWalletMoneyReflectModel> iMyWalletMoneyReflectModelProvider;

  private Provider<MyWalletMoneyReflectPresenter> provideMyWalletMoneyReflectPresenterProvider;

  private DaggerMyWalletMoneyReflectActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This only wraps the factory. The first get() runs it under a lock, and each later get()
    // returns the stored instance.
    this.iMyWalletMoneyReflectViewProvider =
        DoubleCheck.provider(
            MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectViewFactory.create(
                builder.myWalletMoneyReflectActivityModule));

    this.iMyWalletMoneyReflectModelProvider =
        DoubleCheck.provider(
            MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectModelFactory.create(
                builder.myWalletMoneyReflectActivityModule));

    // This assignment depends on the view and model fields already being set. Swapping the order
    // would give the presenter factory null providers.
    this.provideMyWalletMoneyReflectPresenterProvider =
        DoubleCheck.provider(
            MyWalletMoneyReflectActivityModule_ProvideMyWalletMoneyReflectPresenterFactory.create(
                builder.myWalletMoneyReflectActivityModule,
                iMyWalletMoneyReflectViewProvider,
                iMyWalletMoneyReflectModelProvider));
  }

  @Override
  public void inject(MyWalletMoneyReflectActivity activity) {
    // Because the presenter provider caches, injecting two activities through one component leaves
    // both holding the same presenter object.
    injectMyWalletMoneyReflectActivity(activity);
  }

  private MyWalletMoneyReflectActivity injectMyWalletMoneyReflectActivity(MyWalletMoneyReflectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideMyWalletMoneyReflectPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyWalletMoneyReflectActivityModule myWalletMoneyReflectActivityModule;

    private Builder() {}

    public MyWalletMoneyReflectActivityComponent build() {
      // Throws IllegalStateException when no module was supplied. The message is the module's
      // canonical class name followed by " must be set".
      if (myWalletMoneyReflectActivityModule == null) {
        throw new IllegalStateException(
            MyWalletMoneyReflectActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletMoneyReflectActivityComponent(this);
    }

    public Builder myWalletMoneyReflectActivityModule(MyWalletMoneyReflectActivityModule module) {
      // Null fails immediately with NullPointerException from Preconditions.checkNotNull. A later
      // call replaces the stored module, and it returns this builder for chaining.
      this.myWalletMoneyReflectActivityModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
