/*
 * Connects an AboutUsManageActivity to its presenter through Dagger providers built once per
 * component. The Builder holds one AboutUsManageActivityModule; build checks it and passes the
 * Builder to the private constructor, which runs initialize. initialize creates the view and model
 * providers first and then the presenter provider that depends on both, each wrapped in
 * DoubleCheck so its value is computed at most once. inject then asks the presenter provider for
 * its value, so the first call creates view, model and presenter, and every later call on this
 * component reuses them.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AboutUsManageActivityModule;
import com.obredor.huaandroid.di.module.activity.AboutUsManageActivityModule_IAboutUsManageModelFactory;
import com.obredor.huaandroid.di.module.activity.AboutUsManageActivityModule_IAboutUsManageViewFactory;
import com.obredor.huaandroid.di.module.activity.AboutUsManageActivityModule_ProvideAboutUsManagePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IAboutUsManageModel;
import com.obredor.huaandroid.mvp.presenter.AboutUsManagePresenter;
import com.obredor.huaandroid.mvp.view.activity.AboutUsManageActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsManageView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AboutUsManageActivity's presenter from a single AboutUsManageActivityModule; each binding is kept for this
 * component's lifetime.
 */
public final class DaggerAboutUsManageActivityComponent implements AboutUsManageActivityComponent {
  /**
   * Cached view binding, handed to the presenter factory as its view source.
   */
  private Provider<IAboutUsManageView> iAboutUsManageViewProvider;

  /**
   * Cached model binding, also consumed only by the presenter factory.
   */
  private Provider<IAboutUsManageModel> iAboutUsManageModelProvider;

  /**
   * Presenter binding read by injectAboutUsManageActivity on each inject call.
   */
  private Provider<AboutUsManagePresenter> provideAboutUsManagePresenterProvider;

  private DaggerAboutUsManageActivityComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: this and the model provider must exist before the presenter factory is
    // created below, because that factory is given the provider objects themselves, and a field
    // still unassigned would be passed as null.
    this.iAboutUsManageViewProvider =
        DoubleCheck.provider(
            AboutUsManageActivityModule_IAboutUsManageViewFactory.create(
                builder.aboutUsManageActivityModule));

    this.iAboutUsManageModelProvider =
        DoubleCheck.provider(
            AboutUsManageActivityModule_IAboutUsManageModelFactory.create(
                builder.aboutUsManageActivityModule));

    // Wrapping in DoubleCheck means the presenter, once built, is shared by every activity this
    // component injects.
    this.provideAboutUsManagePresenterProvider =
        DoubleCheck.provider(
            AboutUsManageActivityModule_ProvideAboutUsManagePresenterFactory.create(
                builder.aboutUsManageActivityModule,
                iAboutUsManageViewProvider,
                iAboutUsManageModelProvider));
  }

  @Override
  public void inject(AboutUsManageActivity activity) {
    injectAboutUsManageActivity(activity);
  }

  private AboutUsManageActivity injectAboutUsManageActivity(AboutUsManageActivity instance) {
    // get on the presenter provider builds the presenter, and with it the view and model, only on
    // the first call.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideAboutUsManagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AboutUsManageActivityModule aboutUsManageActivityModule;

    private Builder() {}

    public AboutUsManageActivityComponent build() {
      // A Builder whose module setter was never called fails here with IllegalStateException
      // naming the module class.
      if (aboutUsManageActivityModule == null) {
        throw new IllegalStateException(
            AboutUsManageActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsManageActivityComponent(this);
    }

    public Builder aboutUsManageActivityModule(
        AboutUsManageActivityModule aboutUsManageActivityModule) {
      // Null is refused with NullPointerException, so build's check only catches the never-set
      // case.
      this.aboutUsManageActivityModule = Preconditions.checkNotNull(aboutUsManageActivityModule);
      return this;
    }
  }
}
