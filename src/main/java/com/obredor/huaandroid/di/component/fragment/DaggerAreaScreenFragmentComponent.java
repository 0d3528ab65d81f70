/*
 * Implements AreaScreenFragmentComponent for AreaScreenFragment. Construction runs only through
 * Builder.build(), which requires an AreaScreenFragmentModule; initialize then creates memoized
 * providers for the view and model and a presenter provider that depends on both. inject reads the
 * presenter once per call and stores it in the base fragment's mPresenter, so all fragments
 * injected by one component receive the same presenter instance.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.AreaScreenFragmentModule;
import com.obredor.huaandroid.di.module.fragment.AreaScreenFragmentModule_IAreaScreenModelFactory;
import com.obredor.huaandroid.di.module.fragment.AreaScreenFragmentModule_IAreaScreenViewFactory;
import com.obredor.huaandroid.di.module.fragment.AreaScreenFragmentModule_ProvideAreaScreenPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IAreaScreenModel;
import com.obredor.huaandroid.mvp.presenter.AreaScreenPresenter;
import com.obredor.huaandroid.mvp.view.fragment.AreaScreenFragment;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IAreaScreenView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAreaScreenFragmentComponent implements AreaScreenFragmentComponent {
  /**
   * Wrapped in DoubleCheck, so one view object serves this component for its whole life.
   */
  private Provider<IAreaScreenView> iAreaScreenViewProvider;

  private Provider<IAreaScreenModel> iAreaScreenModelProvider;

  private Provider<AreaScreenPresenter> provideAreaScreenPresenterProvider;

  private DaggerAreaScreenFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iAreaScreenViewProvider = DoubleCheck.provider(AreaScreenFragmentModule_IAreaScreenViewFactory.create(builder.areaScreenFragmentModule));
    this.iAreaScreenModelProvider = DoubleCheck.provider(AreaScreenFragmentModule_IAreaScreenModelFactory.create(builder.areaScreenFragmentModule));
    // Depends on the two providers above, so this assignment must come last; the presenter itself
    // is not created until the first get().
    this.provideAreaScreenPresenterProvider =
        DoubleCheck.provider(
            AreaScreenFragmentModule_ProvideAreaScreenPresenterFactory.create(builder.areaScreenFragmentModule, iAreaScreenViewProvider, iAreaScreenModelProvider));
  }

  @Override
  public void inject(AreaScreenFragment areaScreenFragment) {
    // Delegates to the private helper, which returns the instance but whose result is discarded
    // here.
    injectAreaScreenFragment(areaScreenFragment);
  }

  private AreaScreenFragment injectAreaScreenFragment(AreaScreenFragment instance) {
    // Only the presenter is injected; the first call triggers construction of view, model and
    // presenter in that dependency order.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideAreaScreenPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AreaScreenFragmentModule areaScreenFragmentModule;

    private Builder() {}

    public AreaScreenFragmentComponent build() {
      // An unset module ends construction here, so initialize never runs with a null module.
      if (areaScreenFragmentModule == null) {
        throw new IllegalStateException(AreaScreenFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaScreenFragmentComponent(this);
    }

    public Builder areaScreenFragmentModule(AreaScreenFragmentModule areaScreenFragmentModule) {
      // Null arguments are refused straight away by checkNotNull with a NullPointerException.
      this.areaScreenFragmentModule = Preconditions.checkNotNull(areaScreenFragmentModule);
      return this;
    }
  }
}
