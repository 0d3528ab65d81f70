package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.OderMoneyActivityModule;
import com.obredor.huaandroid.di.module.activity.OderMoneyActivityModule_IOderMoneyModelFactory;
import com.obredor.huaandroid.di.module.activity.OderMoneyActivityModule_IOderMoneyViewFactory;
import com.obredor.huaandroid.di.module.activity.OderMoneyActivityModule_ProvideOderMoneyPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IOderMoneyModel;
import com.obredor.huaandroid.mvp.presenter.OderMoneyPresenter;
import com.obredor.huaandroid.mvp.view.activity.OderMoneyActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IOderMoneyView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOderMoneyActivityComponent implements OderMoneyActivityComponent {
  private Provider<IOderMoneyView> iOderMoneyViewProvider;

  private Provider<IOderMoneyModel> iOderMoneyModelProvider;

  private Provider<OderMoneyPresenter> provideOderMoneyPresenterProvider;

  private DaggerOderMoneyActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iOderMoneyViewProvider = DoubleCheck.provider(OderMoneyActivityModule_IOderMoneyViewFactory.create(builder.oderMoneyActivityModule));
    this.iOderMoneyModelProvider = DoubleCheck.provider(OderMoneyActivityModule_IOderMoneyModelFactory.create(builder.oderMoneyActivityModule));
    this.provideOderMoneyPresenterProvider =
        DoubleCheck.provider(
            OderMoneyActivityModule_ProvideOderMoneyPresenterFactory.create(builder.oderMoneyActivityModule, iOderMoneyViewProvider, iOderMoneyModelProvider));
  }

  @Override
  public void inject(OderMoneyActivity oderMoneyActivity) {
    injectOderMoneyActivity(oderMoneyActivity);
  }

  private OderMoneyActivity injectOderMoneyActivity(OderMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, provideOderMoneyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OderMoneyActivityModule oderMoneyActivityModule;

    private Builder() {}

    public OderMoneyActivityComponent build() {
      if (oderMoneyActivityModule == null) {
        throw new IllegalStateException(OderMoneyActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOderMoneyActivityComponent(this);
    }

    public Builder oderMoneyActivityModule(OderMoneyActivityModule oderMoneyActivityModule) {
      this.oderMoneyActivityModule = Preconditions.checkNotNull(oderMoneyActivityModule);
      return this;
    }
  }
}
