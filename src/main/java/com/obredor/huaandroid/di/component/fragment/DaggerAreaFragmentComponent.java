/*
 * Implements AreaFragmentComponent for AreaFragment. A Builder must receive an AreaFragmentModule
 * before build(); the constructor then turns the module's view, model and presenter factories into
 * DoubleCheck providers, passing the other two providers to the presenter factory. inject only
 * assigns the presenter to the mPresenter field inherited from the base fragment.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.AreaFragmentModule;
import com.obredor.huaandroid.di.module.fragment.AreaFragmentModule_IAreaModelFactory;
import com.obredor.huaandroid.di.module.fragment.AreaFragmentModule_IAreaViewFactory;
import com.obredor.huaandroid.di.module.fragment.AreaFragmentModule_ProvideAreaPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IAreaModel;
import com.obredor.huaandroid.mvp.presenter.AreaPresenter;
import com.obredor.huaandroid.mvp.view.fragment.AreaFragment;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IAreaView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAreaFragmentComponent implements AreaFragmentComponent {
  /**
   * Memoized view binding: the module's view method runs at most once per component instance.
   */
  private Provider<IAreaView> iAreaViewProvider;

  private Provider<IAreaModel> iAreaModelProvider;

  private Provider<AreaPresenter> provideAreaPresenterProvider;

  private DaggerAreaFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iAreaViewProvider = DoubleCheck.provider(AreaFragmentModule_IAreaViewFactory.create(builder.areaFragmentModule));
    this.iAreaModelProvider = DoubleCheck.provider(AreaFragmentModule_IAreaModelFactory.create(builder.areaFragmentModule));
    // Has to follow the two assignments above, since the factory keeps whatever the view and model
    // fields hold at this moment.
    this.provideAreaPresenterProvider =
        DoubleCheck.provider(
            AreaFragmentModule_ProvideAreaPresenterFactory.create(builder.areaFragmentModule, iAreaViewProvider, iAreaModelProvider));
  }

  @Override
  public void inject(AreaFragment areaFragment) {
    injectAreaFragment(areaFragment);
  }

  private AreaFragment injectAreaFragment(AreaFragment instance) {
    // Repeated inject calls on one component give each fragment the same cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideAreaPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AreaFragmentModule areaFragmentModule;

    private Builder() {}

    public AreaFragmentComponent build() {
      // A missing module is reported here as IllegalStateException rather than surfacing later as
      // a failed binding.
      if (areaFragmentModule == null) {
        throw new IllegalStateException(AreaFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaFragmentComponent(this);
    }

    public Builder areaFragmentModule(AreaFragmentModule areaFragmentModule) {
      // Rejects null immediately via checkNotNull; the builder keeps the last module passed.
      this.areaFragmentModule = Preconditions.checkNotNull(areaFragmentModule);
      return this;
    }
  }
}
