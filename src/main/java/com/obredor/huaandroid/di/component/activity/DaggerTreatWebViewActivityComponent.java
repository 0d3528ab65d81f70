/*
 * Assembles the presenter for TreatWebViewActivity from a single TreatWebViewActivityModule. The
 * Builder makes sure the module is supplied, initialize chains the view and model providers into a
 * presenter provider, and inject hands that presenter to the activity. All providers are memoized
 * with DoubleCheck, so the component produces one presenter and reuses it for every injection.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.TreatWebViewActivityModule;
import com.obredor.huaandroid.di.module.activity.TreatWebViewActivityModule_ITreatWebViewModelFactory;
import com.obredor.huaandroid.di.module.activity.TreatWebViewActivityModule_ITreatWebViewViewFactory;
import com.obredor.huaandroid.di.module.activity.TreatWebViewActivityModule_ProvideTreatWebViewPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ITreatWebViewModel;
import com.obredor.huaandroid.mvp.presenter.TreatWebViewPresenter;
import com.obredor.huaandroid.mvp.view.activity.TreatWebViewActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ITreatWebViewView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTreatWebViewActivityComponent implements TreatWebViewActivityComponent {
  /**
   * Read only by the presenter factory; the activity never receives the view object through this
   * component.
   */
  private Provider<ITreatWebViewView> iTreatWebViewViewProvider;

  private Provider<ITreatWebViewModel> iTreatWebViewModelProvider;

  private Provider<TreatWebViewPresenter> provideTreatWebViewPresenterProvider;

  /**
   * Called only from Builder.build, once the module is known to be non-null.
   */
  private DaggerTreatWebViewActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view and model providers come first because the presenter factory below is created with
    // their current values.
    this.iTreatWebViewViewProvider =
        DoubleCheck.provider(
            TreatWebViewActivityModule_ITreatWebViewViewFactory.create(
                builder.treatWebViewActivityModule));

    this.iTreatWebViewModelProvider =
        DoubleCheck.provider(
            TreatWebViewActivityModule_ITreatWebViewModelFactory.create(
                builder.treatWebViewActivityModule));

    // Built lazily: the first presenter get pulls the view and model through their own cached
    // providers.
    this.provideTreatWebViewPresenterProvider =
        DoubleCheck.provider(
            TreatWebViewActivityModule_ProvideTreatWebViewPresenterFactory.create(
                builder.treatWebViewActivityModule,
                iTreatWebViewViewProvider,
                iTreatWebViewModelProvider));
  }

  @Override
  public void inject(TreatWebViewActivity activity) {
    injectTreatWebViewActivity(activity);
  }

  /**
   * Returns the same instance it was given, after setting its presenter.
   */
  private TreatWebViewActivity injectTreatWebViewActivity(TreatWebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideTreatWebViewPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TreatWebViewActivityModule treatWebViewActivityModule;

    private Builder() {}

    public TreatWebViewActivityComponent build() {
      // A missing module is reported as an IllegalStateException naming the module class.
      if (treatWebViewActivityModule == null) {
        throw new IllegalStateException(
            TreatWebViewActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTreatWebViewActivityComponent(this);
    }

    public Builder treatWebViewActivityModule(
        TreatWebViewActivityModule treatWebViewActivityModule) {
      // Null is rejected with a NullPointerException; the most recent module set is the one used.
      this.treatWebViewActivityModule = Preconditions.checkNotNull(treatWebViewActivityModule);
      return this;
    }
  }
}
