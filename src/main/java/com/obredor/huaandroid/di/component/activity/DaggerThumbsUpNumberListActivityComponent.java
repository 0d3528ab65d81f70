/*
 * Injects the presenter into a ThumbsUpNumberListActivity. A component is made through builder(),
 * the module setter and build. initialize creates caching providers for the view and model from
 * the one ThumbsUpNumberListActivityModule and passes them to the presenter factory. inject sets
 * the presenter directly through the base-activity members injector and returns nothing.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.ThumbsUpNumberListActivityModule;
import com.obredor.huaandroid.di.module.activity.ThumbsUpNumberListActivityModule_IThumbsUpNumberListModelFactory;
import com.obredor.huaandroid.di.module.activity.ThumbsUpNumberListActivityModule_IThumbsUpNumberListViewFactory;
import com.obredor.huaandroid.di.module.activity.ThumbsUpNumberListActivityModule_ProvideThumbsUpNumberListPresenterFactory;
import com.obredor.huaandroid.mvp.view.iview.IThumbsUpNumberListView;
import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpNumberListModel;
import com.obredor.huaandroid.mvp.presenter.ThumbsUpNumberListPresenter;
import com.obredor.huaandroid.mvp.view.activity.ThumbsUpNumberListActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each of the three providers caches its first result, so a component injects the same presenter
 * into every activity passed to it.
 */
public final class DaggerThumbsUpNumberListActivityComponent implements ThumbsUpNumberListActivityComponent {
  private Provider<IThumbsUpNumberListView> iThumbsUpNumberListViewProvider;

  private Provider<IThumbsUpNumberListModel> iThumbsUpNumberListModelProvider;

  private Provider<ThumbsUpNumberListPresenter> provideThumbsUpNumberListPresenterProvider;

  private DaggerThumbsUpNumberListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iThumbsUpNumberListViewProvider = DoubleCheck.provider(ThumbsUpNumberListActivityModule_IThumbsUpNumberListViewFactory.create(builder.thumbsUpNumberListActivityModule));
    this.iThumbsUpNumberListModelProvider = DoubleCheck.provider(ThumbsUpNumberListActivityModule_IThumbsUpNumberListModelFactory.create(builder.thumbsUpNumberListActivityModule));
    // This is assigned after the view and model providers because it receives them. Reversing the
    // order would pass null providers.
    this.provideThumbsUpNumberListPresenterProvider = DoubleCheck.provider(ThumbsUpNumberListActivityModule_ProvideThumbsUpNumberListPresenterFactory.create(builder.thumbsUpNumberListActivityModule, iThumbsUpNumberListViewProvider, iThumbsUpNumberListModelProvider));
  }

  @Override
  public void inject(ThumbsUpNumberListActivity instance) {
    // The first call builds and caches the presenter. A second activity injected by this component
    // receives that same object.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideThumbsUpNumberListPresenterProvider.get());
  }

  public static final class Builder {
    private ThumbsUpNumberListActivityModule thumbsUpNumberListActivityModule;

    private Builder() {
    }

    public ThumbsUpNumberListActivityComponent build() {
      // All three factories read this module, so build stops here rather than create them with
      // null.
      if (thumbsUpNumberListActivityModule == null) {
        throw new IllegalStateException(ThumbsUpNumberListActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerThumbsUpNumberListActivityComponent(this);
    }

    public Builder thumbsUpNumberListActivityModule(ThumbsUpNumberListActivityModule thumbsUpNumberListActivityModule) {
      // Null is rejected at once. The builder is returned so the setter and build can be chained.
      this.thumbsUpNumberListActivityModule = Preconditions.checkNotNull(thumbsUpNumberListActivityModule);
      return this;
    }
  }
}
