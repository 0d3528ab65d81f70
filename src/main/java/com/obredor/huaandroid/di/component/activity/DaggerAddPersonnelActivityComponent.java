/*
 * Supplies an AddPersonnelActivity with its presenter through Dagger providers built once per
 * component. The Builder, created by builder(), holds one AddPersonnelActivityModule, and build
 * refuses to continue without it. The private constructor runs initialize, which creates the view
 * and model providers from the module and then the presenter provider fed by both, each wrapped in
 * DoubleCheck. inject fetches the presenter from that provider, so the first call creates the
 * whole chain and later calls on this component reuse the cached presenter.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AddPersonnelActivityModule;
import com.obredor.huaandroid.di.module.activity.AddPersonnelActivityModule_IAddPersonnelModelFactory;
import com.obredor.huaandroid.di.module.activity.AddPersonnelActivityModule_IAddPersonnelViewFactory;
import com.obredor.huaandroid.di.module.activity.AddPersonnelActivityModule_ProvideAddPersonnelPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IAddPersonnelModel;
import com.obredor.huaandroid.mvp.presenter.AddPersonnelPresenter;
import com.obredor.huaandroid.mvp.view.activity.company_structure.AddPersonnelActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IAddPersonnelView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddPersonnelActivityComponent implements AddPersonnelActivityComponent {
  /**
   * View binding; an input to the presenter factory only.
   */
  private Provider<IAddPersonnelView> iAddPersonnelViewProvider;

  /**
   * Model binding; an input to the presenter factory only.
   */
  private Provider<IAddPersonnelModel> iAddPersonnelModelProvider;

  /**
   * Presenter binding read by every inject call.
   */
  private Provider<AddPersonnelPresenter> provideAddPersonnelPresenterProvider;

  private DaggerAddPersonnelActivityComponent(Builder builder) {
    // Providers are assigned once here and never reassigned.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must precede the presenter provider, whose factory is given these provider objects at
    // creation and would receive null if they were not yet set.
    this.iAddPersonnelViewProvider = DoubleCheck.provider(AddPersonnelActivityModule_IAddPersonnelViewFactory.create(builder.addPersonnelActivityModule));
    this.iAddPersonnelModelProvider = DoubleCheck.provider(AddPersonnelActivityModule_IAddPersonnelModelFactory.create(builder.addPersonnelActivityModule));
    // Cached by DoubleCheck, so every AddPersonnelActivity injected by this component shares one
    // presenter.
    this.provideAddPersonnelPresenterProvider =
        DoubleCheck.provider(
            AddPersonnelActivityModule_ProvideAddPersonnelPresenterFactory.create(builder.addPersonnelActivityModule, iAddPersonnelViewProvider, iAddPersonnelModelProvider));
  }

  @Override
  public void inject(AddPersonnelActivity addPersonnelActivity) {
    injectAddPersonnelActivity(addPersonnelActivity);
  }

  private AddPersonnelActivity injectAddPersonnelActivity(AddPersonnelActivity instance) {
    // Building the presenter on the first get also builds its view and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideAddPersonnelPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddPersonnelActivityModule addPersonnelActivityModule;

    private Builder() {}

    public AddPersonnelActivityComponent build() {
      // Calling build before setting the module ends here with IllegalStateException.
      if (addPersonnelActivityModule == null) {
        throw new IllegalStateException(AddPersonnelActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddPersonnelActivityComponent(this);
    }

    public Builder addPersonnelActivityModule(AddPersonnelActivityModule addPersonnelActivityModule) {
      // Null is rejected with NullPointerException, so build's check only sees a module that was
      // never set.
      this.addPersonnelActivityModule = Preconditions.checkNotNull(addPersonnelActivityModule);
      return this;
    }
  }
}
