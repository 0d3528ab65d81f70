/*
 * Builds the Dagger graph for MyWalletXianJinActivity. A Builder must receive a
 * MyWalletXianJinActivityModule before build(). The constructor then creates caching providers for
 * view, model and presenter, with the presenter factory given the module and both other providers.
 * inject pulls that presenter and gives it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.MyWalletXianJinActivityModule;
import com.obredor.huaandroid.di.module.activity.MyWalletXianJinActivityModule_IMyWalletXianJinModelFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletXianJinActivityModule_IMyWalletXianJinViewFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletXianJinActivityModule_ProvideMyWalletXianJinPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletXianJinModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletXianJinPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletXianJinActivity;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletXianJinView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyWalletXianJinActivityComponent implements MyWalletXianJinActivityComponent {
  private Provider<IMyWalletXianJinView> iMyWalletXianJinViewProvider;

  private Provider<IMyWalletXianJinModel> iMyWalletXianJinModelProvider;

  /**
   * Holds at most one presenter per component, created on the first get() and reused after that.
   */
  private Provider<MyWalletXianJinPresenter> provideMyWalletXianJinPresenterProvider;

  private DaggerMyWalletXianJinActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Nothing is instantiated here. DoubleCheck.provider defers the factory call to the first
    // get() and caches that result.
    this.iMyWalletXianJinViewProvider =
        DoubleCheck.provider(
            MyWalletXianJinActivityModule_IMyWalletXianJinViewFactory.create(
                builder.myWalletXianJinActivityModule));

    this.iMyWalletXianJinModelProvider =
        DoubleCheck.provider(
            MyWalletXianJinActivityModule_IMyWalletXianJinModelFactory.create(
                builder.myWalletXianJinActivityModule));

    // This must run after the view and model providers are assigned, because their references are
    // captured by the presenter factory at this moment.
    this.provideMyWalletXianJinPresenterProvider =
        DoubleCheck.provider(
            MyWalletXianJinActivityModule_ProvideMyWalletXianJinPresenterFactory.create(
                builder.myWalletXianJinActivityModule,
                iMyWalletXianJinViewProvider,
                iMyWalletXianJinModelProvider));
  }

  @Override
  public void inject(MyWalletXianJinActivity activity) {
    // A second inject with the same component supplies the identical presenter, not a new one.
    injectMyWalletXianJinActivity(activity);
  }

  private MyWalletXianJinActivity injectMyWalletXianJinActivity(MyWalletXianJinActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideMyWalletXianJinPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyWalletXianJinActivityModule myWalletXianJinActivityModule;

    private Builder() {}

    public MyWalletXianJinActivityComponent build() {
      // This fails with IllegalStateException if the module was never set. Each successful build()
      // gives a separate component with separate caches.
      if (myWalletXianJinActivityModule == null) {
        throw new IllegalStateException(
            MyWalletXianJinActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletXianJinActivityComponent(this);
    }

    public Builder myWalletXianJinActivityModule(MyWalletXianJinActivityModule module) {
      // Null throws NullPointerException through Preconditions.checkNotNull. Setting a new module
      // after build() does not affect components already built.
      this.myWalletXianJinActivityModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
