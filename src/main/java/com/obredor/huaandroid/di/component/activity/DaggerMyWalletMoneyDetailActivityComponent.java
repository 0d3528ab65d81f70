/*
 * Supplies MyWalletMoneyDetailActivity with its presenter through Dagger. A Builder holding a
 * MyWalletMoneyDetailActivityModule is required before build(). Construction wraps three module
 * factories in DoubleCheck: view, model, and a presenter factory fed by the other two providers.
 * Each inject call gets the single cached presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter with the activity.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.MyWalletMoneyDetailActivityModule;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailModelFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailViewFactory;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyDetailActivityModule_ProvideMyWalletMoneyDetailPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyDetailModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyDetailPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletMoneyDetailActivity;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyDetailView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyWalletMoneyDetailActivityComponent implements MyWalletMoneyDetailActivityComponent {
  private Provider<IMyWalletMoneyDetailView> iMyWalletMoneyDetailViewProvider;

  private Provider<IMyWalletMoneyDetailModel> iMyWalletMoneyDetailModelProvider;

  /**
   * Holds one presenter per component. Its first get() drives creation, and later calls return
   * that same object.
   */
  private Provider<MyWalletMoneyDetailPresenter> provideMyWalletMoneyDetailPresenterProvider;

  /**
   * The constructor is private, so components come only from Builder.build(), which has already
   * checked that the module is set.
   */
  private DaggerMyWalletMoneyDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // No view is created yet. The factory runs only when something first calls get() on this
    // wrapper.
    this.iMyWalletMoneyDetailViewProvider =
        DoubleCheck.provider(
            MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailViewFactory.create(
                builder.myWalletMoneyDetailActivityModule));

    this.iMyWalletMoneyDetailModelProvider =
        DoubleCheck.provider(
            MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailModelFactory.create(
                builder.myWalletMoneyDetailActivityModule));

    // The order matters: the view and model provider fields must already be set, because their
    // current references are passed into the presenter factory here.
    this.provideMyWalletMoneyDetailPresenterProvider =
        DoubleCheck.provider(
            MyWalletMoneyDetailActivityModule_ProvideMyWalletMoneyDetailPresenterFactory.create(
                builder.myWalletMoneyDetailActivityModule,
                iMyWalletMoneyDetailViewProvider,
                iMyWalletMoneyDetailModelProvider));
  }

  @Override
  public void inject(MyWalletMoneyDetailActivity activity) {
    injectMyWalletMoneyDetailActivity(activity);
  }

  /**
   * Returns the instance only so calls can be chained. inject ignores the result.
   */
  private MyWalletMoneyDetailActivity injectMyWalletMoneyDetailActivity(MyWalletMoneyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideMyWalletMoneyDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyWalletMoneyDetailActivityModule myWalletMoneyDetailActivityModule;

    private Builder() {}

    public MyWalletMoneyDetailActivityComponent build() {
      // Guards against build() before the module setter, raising IllegalStateException with the
      // module's class name. Repeated build() calls give independent components whose caches are
      // not shared.
      if (myWalletMoneyDetailActivityModule == null) {
        throw new IllegalStateException(
            MyWalletMoneyDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletMoneyDetailActivityComponent(this);
    }

    public Builder myWalletMoneyDetailActivityModule(MyWalletMoneyDetailActivityModule module) {
      // Rejects null by throwing NullPointerException through Preconditions.checkNotNull. A second
      // call overwrites the first module.
      this.myWalletMoneyDetailActivityModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
