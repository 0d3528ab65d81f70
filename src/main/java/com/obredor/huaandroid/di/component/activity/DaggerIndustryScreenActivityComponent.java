/*
 * Provides IndustryScreenActivity with its presenter. One IndustryScreenActivityModule, given to
 * the Builder, supplies factories for the view, the model and the presenter. initialize caches
 * each behind DoubleCheck and builds the presenter factory from the other two providers. inject
 * reads the presenter through its helper and sets it with BaseActivity_MembersInjector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.IndustryScreenActivityModule;
import com.obredor.huaandroid.di.module.activity.IndustryScreenActivityModule_IIndustryScreenModelFactory;
import com.obredor.huaandroid.di.module.activity.IndustryScreenActivityModule_IIndustryScreenViewFactory;
import com.obredor.huaandroid.di.module.activity.IndustryScreenActivityModule_ProvideIndustryScreenPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IIndustryScreenModel;
import com.obredor.huaandroid.mvp.presenter.IndustryScreenPresenter;
import com.obredor.huaandroid.mvp.view.activity.IndustryScreenActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IIndustryScreenView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIndustryScreenActivityComponent implements IndustryScreenActivityComponent {
  /**
   * Read only when the presenter factory is set up in initialize.
   */
  private Provider<IIndustryScreenView> iIndustryScreenViewProvider;

  private Provider<IIndustryScreenModel> iIndustryScreenModelProvider;

  private Provider<IndustryScreenPresenter> provideIndustryScreenPresenterProvider;

  private DaggerIndustryScreenActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The wrapper builds the view binding on its first get() and returns the same object each time
    // after.
    this.iIndustryScreenViewProvider = DoubleCheck.provider(IndustryScreenActivityModule_IIndustryScreenViewFactory.create(builder.industryScreenActivityModule));
    this.iIndustryScreenModelProvider = DoubleCheck.provider(IndustryScreenActivityModule_IIndustryScreenModelFactory.create(builder.industryScreenActivityModule));
    // Placed after the view and model assignments because it is passed those fields directly.
    this.provideIndustryScreenPresenterProvider =
        DoubleCheck.provider(
            IndustryScreenActivityModule_ProvideIndustryScreenPresenterFactory.create(builder.industryScreenActivityModule, iIndustryScreenViewProvider, iIndustryScreenModelProvider));
  }

  @Override
  public void inject(IndustryScreenActivity industryScreenActivity) {
    injectIndustryScreenActivity(industryScreenActivity);
  }

  private IndustryScreenActivity injectIndustryScreenActivity(IndustryScreenActivity instance) {
    // The first inject creates the presenter; further injects through this component share it.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideIndustryScreenPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IndustryScreenActivityModule industryScreenActivityModule;

    /**
     * Private, so builder() is the entry point.
     */
    private Builder() {}

    public IndustryScreenActivityComponent build() {
      // Stops build() with IllegalStateException if the module setter was not called.
      if (industryScreenActivityModule == null) {
        throw new IllegalStateException(IndustryScreenActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndustryScreenActivityComponent(this);
    }

    public Builder industryScreenActivityModule(IndustryScreenActivityModule industryScreenActivityModule) {
      // Fails fast with NullPointerException on null; a second call overwrites the first module.
      this.industryScreenActivityModule = Preconditions.checkNotNull(industryScreenActivityModule);
      return this;
    }
  }
}
