/*
 * Supplies a BrandCollectionActivity with its presenter through a chain of three providers. A
 * caller obtains a Builder from builder(), sets the BrandCollectionActivityModule, and calls
 * build, which throws if the module is missing. The private constructor then runs initialize: the
 * view and model providers are created from the module first, and the presenter provider is
 * created from the module together with those two. DoubleCheck wraps each provider, so the first
 * inject creates view, model and presenter, and every later inject through the same component
 * hands over the same presenter.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.BrandCollectionActivityModule;
import com.obredor.huaandroid.di.module.activity.BrandCollectionActivityModule_IBrandCollectionModelFactory;
import com.obredor.huaandroid.di.module.activity.BrandCollectionActivityModule_IBrandCollectionViewFactory;
import com.obredor.huaandroid.di.module.activity.BrandCollectionActivityModule_ProvideBrandCollectionPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IBrandCollectionModel;
import com.obredor.huaandroid.mvp.presenter.BrandCollectionPresenter;
import com.obredor.huaandroid.mvp.view.activity.BrandCollectionActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IBrandCollectionView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds BrandCollectionActivity's presenter from a single BrandCollectionActivityModule. Each binding is cached for this
 * component's lifetime.
 */
public final class DaggerBrandCollectionActivityComponent implements BrandCollectionActivityComponent {
  /**
   * View binding, passed into the presenter factory as the presenter's view source.
   */
  private Provider<IBrandCollectionView> iBrandCollectionViewProvider;

  /**
   * Model binding, passed into the presenter factory as the presenter's model source.
   */
  private Provider<IBrandCollectionModel> iBrandCollectionModelProvider;

  /**
   * Presenter binding read by injectBrandCollectionActivity.
   */
  private Provider<BrandCollectionPresenter> provideBrandCollectionPresenterProvider;

  private DaggerBrandCollectionActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // The only path to a Builder, since its constructor is private.
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // View and model providers are assigned before the presenter provider because the presenter
    // factory receives these provider objects when it is created; in the reverse order it would
    // receive null.
    this.iBrandCollectionViewProvider =
        DoubleCheck.provider(BrandCollectionActivityModule_IBrandCollectionViewFactory.create(builder.brandCollectionActivityModule));
    this.iBrandCollectionModelProvider =
        DoubleCheck.provider(BrandCollectionActivityModule_IBrandCollectionModelFactory.create(builder.brandCollectionActivityModule));
    // The presenter provider depends on both providers above, so fetching the presenter also
    // triggers the view and model on first use.
    this.provideBrandCollectionPresenterProvider =
        DoubleCheck.provider(
            BrandCollectionActivityModule_ProvideBrandCollectionPresenterFactory.create(
                builder.brandCollectionActivityModule, iBrandCollectionViewProvider, iBrandCollectionModelProvider));
  }

  @Override
  public void inject(BrandCollectionActivity activity) {
    injectBrandCollectionActivity(activity);
  }

  private BrandCollectionActivity injectBrandCollectionActivity(BrandCollectionActivity instance) {
    // With DoubleCheck, repeated injections through one component all receive the presenter
    // created on the first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideBrandCollectionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BrandCollectionActivityModule brandCollectionActivityModule;

    private Builder() {}

    public BrandCollectionActivityComponent build() {
      // A Builder whose module setter was never called fails here with IllegalStateException
      // naming the module class.
      if (brandCollectionActivityModule == null) {
        throw new IllegalStateException(BrandCollectionActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrandCollectionActivityComponent(this);
    }

    public Builder brandCollectionActivityModule(BrandCollectionActivityModule brandCollectionActivityModule) {
      // A null module throws NullPointerException immediately, so the field is null only if the
      // setter was skipped.
      this.brandCollectionActivityModule = Preconditions.checkNotNull(brandCollectionActivityModule);
      return this;
    }
  }
}
