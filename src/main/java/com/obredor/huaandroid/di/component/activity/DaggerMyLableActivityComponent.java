/*
 * Hands a MyLableActivity its presenter, built from one required MyLableActivityModule. The
 * builder collects the module, the private constructor runs initialize, and initialize wraps the
 * module's view and model factories in DoubleCheck before feeding them to the presenter factory.
 * inject sets the resulting presenter on the activity through the base-activity members injector,
 * so one component yields one shared presenter for every activity it injects.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.MyLableActivityModule;
import com.obredor.huaandroid.di.module.activity.MyLableActivityModule_IMyLableModelFactory;
import com.obredor.huaandroid.di.module.activity.MyLableActivityModule_IMyLableViewFactory;
import com.obredor.huaandroid.di.module.activity.MyLableActivityModule_ProvideMyLablePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IMyLableModel;
import com.obredor.huaandroid.mvp.presenter.MyLablePresenter;
import com.obredor.huaandroid.mvp.view.activity.MyLableActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IMyLableView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyLableActivityComponent implements MyLableActivityComponent {
  private Provider<IMyLableView> iMyLableViewProvider;

  private Provider<IMyLableModel> iMyLableModelProvider;

  private Provider<MyLablePresenter> provideMyLablePresenterProvider;

  private DaggerMyLableActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first object the factory returns, so later get calls on this provider
    // return that same view.
    this.iMyLableViewProvider = DoubleCheck.provider(MyLableActivityModule_IMyLableViewFactory.create(builder.myLableActivityModule));
    this.iMyLableModelProvider = DoubleCheck.provider(MyLableActivityModule_IMyLableModelFactory.create(builder.myLableActivityModule));
    // This is assigned last because it captures the view and model providers above, which must
    // already be non-null when the factory is created.
    this.provideMyLablePresenterProvider =
        DoubleCheck.provider(
            MyLableActivityModule_ProvideMyLablePresenterFactory.create(builder.myLableActivityModule, iMyLableViewProvider, iMyLableModelProvider));
  }

  @Override
  public void inject(MyLableActivity myLableActivity) {
    injectMyLableActivity(myLableActivity);
  }

  private MyLableActivity injectMyLableActivity(MyLableActivity instance) {
    // Injecting two activities with one component sets the same presenter in both, because the
    // provider is cached.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideMyLablePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyLableActivityModule myLableActivityModule;

    private Builder() {}

    public MyLableActivityComponent build() {
      // Without the module every factory would receive null, so build throws instead.
      if (myLableActivityModule == null) {
        throw new IllegalStateException(MyLableActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyLableActivityComponent(this);
    }

    public Builder myLableActivityModule(MyLableActivityModule myLableActivityModule) {
      // Null is rejected at the setter. The builder is returned so the call can be chained into
      // build.
      this.myLableActivityModule = Preconditions.checkNotNull(myLableActivityModule);
      return this;
    }
  }
}
