/*
 * Implements ApplyIndustryFragmentComponent: a Builder must be given an
 * ApplyIndustryFragmentModule before build(), and the constructor then wraps the module's view,
 * model and presenter factories in DoubleCheck providers, feeding the first two into the presenter
 * factory. inject hands the presenter to the mPresenter field inherited from the base fragment.
 * Because every provider is memoized, repeated inject calls on one component instance share one
 * presenter, view and model.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.ApplyIndustryFragmentModule;
import com.obredor.huaandroid.di.module.fragment.ApplyIndustryFragmentModule_IApplyIndustryModelFactory;
import com.obredor.huaandroid.di.module.fragment.ApplyIndustryFragmentModule_IApplyIndustryViewFactory;
import com.obredor.huaandroid.di.module.fragment.ApplyIndustryFragmentModule_ProvideApplyIndustryPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IApplyIndustryModel;
import com.obredor.huaandroid.mvp.presenter.ApplyIndustryPresenter;
import com.obredor.huaandroid.mvp.view.fragment.ApplyIndustryFragment;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IApplyIndustryView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyIndustryFragmentComponent implements ApplyIndustryFragmentComponent {
  /**
   * Memoized view binding; the module's view method runs at most once per component, on the first
   * get().
   */
  private Provider<IApplyIndustryView> iApplyIndustryViewProvider;

  private Provider<IApplyIndustryModel> iApplyIndustryModelProvider;

  private Provider<ApplyIndustryPresenter> provideApplyIndustryPresenterProvider;

  private DaggerApplyIndustryFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iApplyIndustryViewProvider = DoubleCheck.provider(ApplyIndustryFragmentModule_IApplyIndustryViewFactory.create(builder.applyIndustryFragmentModule));
    this.iApplyIndustryModelProvider = DoubleCheck.provider(ApplyIndustryFragmentModule_IApplyIndustryModelFactory.create(builder.applyIndustryFragmentModule));
    // Must be assigned after the view and model providers, because the factory captures those
    // fields as they stand now; reordering would hand it null providers.
    this.provideApplyIndustryPresenterProvider =
        DoubleCheck.provider(
            ApplyIndustryFragmentModule_ProvideApplyIndustryPresenterFactory.create(builder.applyIndustryFragmentModule, iApplyIndustryViewProvider, iApplyIndustryModelProvider));
  }

  @Override
  public void inject(ApplyIndustryFragment applyIndustryFragment) {
    injectApplyIndustryFragment(applyIndustryFragment);
  }

  private ApplyIndustryFragment injectApplyIndustryFragment(ApplyIndustryFragment instance) {
    // Only the base-class mPresenter is set; the first get() builds the presenter, and later calls
    // return the same object.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideApplyIndustryPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplyIndustryFragmentModule applyIndustryFragmentModule;

    private Builder() {}

    public ApplyIndustryFragmentComponent build() {
      // Fails fast with IllegalStateException naming the module class instead of building
      // factories around a null module.
      if (applyIndustryFragmentModule == null) {
        throw new IllegalStateException(ApplyIndustryFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyIndustryFragmentComponent(this);
    }

    public Builder applyIndustryFragmentModule(ApplyIndustryFragmentModule applyIndustryFragmentModule) {
      // A null argument throws NullPointerException here, so build()'s null check only catches a
      // setter that was never called.
      this.applyIndustryFragmentModule = Preconditions.checkNotNull(applyIndustryFragmentModule);
      return this;
    }
  }
}
