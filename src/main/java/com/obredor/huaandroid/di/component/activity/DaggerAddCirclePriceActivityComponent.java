/*
 * Supplies an AddCirclePriceActivity with its presenter through three DoubleCheck-wrapped
 * providers. A caller gets a Builder from builder(), sets the AddCirclePriceActivityModule, and
 * calls build, which refuses to proceed without it. The constructor runs initialize, which creates
 * the view and model providers from the module and then the presenter provider from the module
 * plus those two providers. Because every provider caches its first value, the view, model and
 * presenter are each made once per component, on the first inject call, and later calls reuse
 * them.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AddCirclePriceActivityModule;
import com.obredor.huaandroid.di.module.activity.AddCirclePriceActivityModule_IAddCirclePriceModelFactory;
import com.obredor.huaandroid.di.module.activity.AddCirclePriceActivityModule_IAddCirclePriceViewFactory;
import com.obredor.huaandroid.di.module.activity.AddCirclePriceActivityModule_ProvideAddCirclePricePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IAddCirclePriceModel;
import com.obredor.huaandroid.mvp.presenter.AddCirclePricePresenter;
import com.obredor.huaandroid.mvp.view.activity.AddCirclePriceActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IAddCirclePriceView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddCirclePriceActivityComponent implements AddCirclePriceActivityComponent {
  /**
   * View binding, used only as an input to the presenter factory.
   */
  private Provider<IAddCirclePriceView> iAddCirclePriceViewProvider;

  /**
   * Model binding, used only as an input to the presenter factory.
   */
  private Provider<IAddCirclePriceModel> iAddCirclePriceModelProvider;

  /**
   * Presenter binding that inject reads.
   */
  private Provider<AddCirclePricePresenter> provideAddCirclePricePresenterProvider;

  private DaggerAddCirclePriceActivityComponent(Builder builder) {
    // All providers are fixed here; the component holds no other state.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These two lines must run before the presenter provider is assigned, since the presenter
    // factory receives the provider objects at creation time and would otherwise be given null.
    this.iAddCirclePriceViewProvider = DoubleCheck.provider(AddCirclePriceActivityModule_IAddCirclePriceViewFactory.create(builder.addCirclePriceActivityModule));
    this.iAddCirclePriceModelProvider = DoubleCheck.provider(AddCirclePriceActivityModule_IAddCirclePriceModelFactory.create(builder.addCirclePriceActivityModule));
    // Presenter provider built on the view and model providers, so getting the presenter also
    // creates those two the first time.
    this.provideAddCirclePricePresenterProvider =
        DoubleCheck.provider(
            AddCirclePriceActivityModule_ProvideAddCirclePricePresenterFactory.create(builder.addCirclePriceActivityModule, iAddCirclePriceViewProvider, iAddCirclePriceModelProvider));
  }

  @Override
  public void inject(AddCirclePriceActivity addCirclePriceActivity) {
    injectAddCirclePriceActivity(addCirclePriceActivity);
  }

  private AddCirclePriceActivity injectAddCirclePriceActivity(AddCirclePriceActivity instance) {
    // Each call asks the provider for the presenter; with DoubleCheck, two activities injected by
    // the same component receive the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideAddCirclePricePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddCirclePriceActivityModule addCirclePriceActivityModule;

    private Builder() {}

    public AddCirclePriceActivityComponent build() {
      // Stops the build with IllegalStateException when the module setter was never called.
      if (addCirclePriceActivityModule == null) {
        throw new IllegalStateException(AddCirclePriceActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCirclePriceActivityComponent(this);
    }

    public Builder addCirclePriceActivityModule(AddCirclePriceActivityModule addCirclePriceActivityModule) {
      // A null module throws NullPointerException immediately, so a non-null field means a module
      // was supplied.
      this.addCirclePriceActivityModule = Preconditions.checkNotNull(addCirclePriceActivityModule);
      return this;
    }
  }
}
