/*
 * Gives HysCirclePriceActivity a HysCirclePricePresenter. Builder takes a
 * HysCirclePriceActivityModule, and build() refuses to run without it. The constructor then has
 * initialize wrap the module's view, model and presenter factories in caching providers, feeding
 * the first two into the third. inject hands the cached presenter to the activity through
 * BaseActivity_MembersInjector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.HysCirclePriceActivityModule;
import com.obredor.huaandroid.di.module.activity.HysCirclePriceActivityModule_IHysCirclePriceModelFactory;
import com.obredor.huaandroid.di.module.activity.HysCirclePriceActivityModule_IHysCirclePriceViewFactory;
import com.obredor.huaandroid.di.module.activity.HysCirclePriceActivityModule_ProvideHysCirclePricePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IHysCirclePriceModel;
import com.obredor.huaandroid.mvp.presenter.HysCirclePricePresenter;
import com.obredor.huaandroid.mvp.view.activity.HysCirclePriceActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IHysCirclePriceView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHysCirclePriceActivityComponent implements HysCirclePriceActivityComponent {
  private Provider<IHysCirclePriceView> iHysCirclePriceViewProvider;

  private Provider<IHysCirclePriceModel> iHysCirclePriceModelProvider;

  /**
   * Holds the presenter once created; it is the only provider inject reads.
   */
  private Provider<HysCirclePricePresenter> provideHysCirclePricePresenterProvider;

  private DaggerHysCirclePriceActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider returns a provider that calls the factory once and then keeps returning
    // that result.
    this.iHysCirclePriceViewProvider = DoubleCheck.provider(HysCirclePriceActivityModule_IHysCirclePriceViewFactory.create(builder.hysCirclePriceActivityModule));
    this.iHysCirclePriceModelProvider = DoubleCheck.provider(HysCirclePriceActivityModule_IHysCirclePriceModelFactory.create(builder.hysCirclePriceActivityModule));
    // Needs the view and model fields to be set first, which the two assignments above ensure.
    this.provideHysCirclePricePresenterProvider =
        DoubleCheck.provider(
            HysCirclePriceActivityModule_ProvideHysCirclePricePresenterFactory.create(builder.hysCirclePriceActivityModule, iHysCirclePriceViewProvider, iHysCirclePriceModelProvider));
  }

  @Override
  public void inject(HysCirclePriceActivity hysCirclePriceActivity) {
    // Delegates and drops the helper's return value.
    injectHysCirclePriceActivity(hysCirclePriceActivity);
  }

  private HysCirclePriceActivity injectHysCirclePriceActivity(HysCirclePriceActivity instance) {
    // Every inject after the first reuses the presenter made on that first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideHysCirclePricePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HysCirclePriceActivityModule hysCirclePriceActivityModule;

    private Builder() {}

    /**
     * Calling build() twice yields two separate components, each with its own cached presenter.
     */
    public HysCirclePriceActivityComponent build() {
      if (hysCirclePriceActivityModule == null) {
        throw new IllegalStateException(HysCirclePriceActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHysCirclePriceActivityComponent(this);
    }

    public Builder hysCirclePriceActivityModule(HysCirclePriceActivityModule hysCirclePriceActivityModule) {
      // Null is rejected with NullPointerException; returns this for chaining.
      this.hysCirclePriceActivityModule = Preconditions.checkNotNull(hysCirclePriceActivityModule);
      return this;
    }
  }
}
