/*
 * Gives a MyStorageRackActivity its presenter. Callers go through builder(), set the one
 * MyStorageRackActivityModule, then call build. The constructor runs initialize, which chains the
 * module's view and model providers into the presenter provider. inject reads that provider and
 * writes the presenter into the activity via the base-activity members injector, so the presenter
 * is created only on the first inject call.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.MyStorageRackActivityModule;
import com.obredor.huaandroid.di.module.activity.MyStorageRackActivityModule_IMyStorageRackModelFactory;
import com.obredor.huaandroid.di.module.activity.MyStorageRackActivityModule_IMyStorageRackViewFactory;
import com.obredor.huaandroid.di.module.activity.MyStorageRackActivityModule_ProvideMyStorageRackPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IMyStorageRackModel;
import com.obredor.huaandroid.mvp.presenter.MyStorageRackPresenter;
import com.obredor.huaandroid.mvp.view.activity.MyStorageRackActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IMyStorageRackView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MyStorageRackActivity's presenter from a single MyStorageRackActivityModule. Each binding is cached for this
 * component's lifetime.
 */
public final class DaggerMyStorageRackActivityComponent implements MyStorageRackActivityComponent {
  private Provider<IMyStorageRackView> iMyStorageRackViewProvider;

  private Provider<IMyStorageRackModel> iMyStorageRackModelProvider;

  private Provider<MyStorageRackPresenter> provideMyStorageRackPresenterProvider;

  /**
   * The constructor is private so the only path to a component is Builder.build, which has already
   * checked the module.
   */
  private DaggerMyStorageRackActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iMyStorageRackViewProvider =
        DoubleCheck.provider(MyStorageRackActivityModule_IMyStorageRackViewFactory.create(builder.myStorageRackActivityModule));
    this.iMyStorageRackModelProvider =
        DoubleCheck.provider(MyStorageRackActivityModule_IMyStorageRackModelFactory.create(builder.myStorageRackActivityModule));
    // The presenter factory takes the view and model providers, not their values, so both must be
    // assigned before this line runs.
    this.provideMyStorageRackPresenterProvider =
        DoubleCheck.provider(
            MyStorageRackActivityModule_ProvideMyStorageRackPresenterFactory.create(
                builder.myStorageRackActivityModule, iMyStorageRackViewProvider, iMyStorageRackModelProvider));
  }

  @Override
  public void inject(MyStorageRackActivity activity) {
    injectMyStorageRackActivity(activity);
  }

  private MyStorageRackActivity injectMyStorageRackActivity(MyStorageRackActivity instance) {
    // get returns the presenter cached on the first call, so every activity this component injects
    // shares one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideMyStorageRackPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyStorageRackActivityModule myStorageRackActivityModule;

    private Builder() {}

    public MyStorageRackActivityComponent build() {
      // Checked here because initialize would otherwise pass a null module to all three factories.
      if (myStorageRackActivityModule == null) {
        throw new IllegalStateException(MyStorageRackActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStorageRackActivityComponent(this);
    }

    public Builder myStorageRackActivityModule(MyStorageRackActivityModule myStorageRackActivityModule) {
      // Rejects null at the setter. A second call replaces the module and the builder returns
      // itself for chaining.
      this.myStorageRackActivityModule = Preconditions.checkNotNull(myStorageRackActivityModule);
      return this;
    }
  }
}
