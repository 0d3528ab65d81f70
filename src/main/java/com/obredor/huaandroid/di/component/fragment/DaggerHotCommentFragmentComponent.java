/*
 * Connects a HotCommentFragment with its presenter. A Builder must be given a
 * HotCommentFragmentModule before build(). The constructor then runs initialize(), which turns the
 * module's three factories into DoubleCheck-cached providers, and the presenter's factory receives
 * the view and model providers. inject() reads the presenter provider and stores the result on the
 * fragment through BaseFragment_MembersInjector, so one component yields a single presenter
 * however many times it injects.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.HotCommentFragmentModule;
import com.obredor.huaandroid.di.module.fragment.HotCommentFragmentModule_IHotCommentModelFactory;
import com.obredor.huaandroid.di.module.fragment.HotCommentFragmentModule_IHotCommentViewFactory;
import com.obredor.huaandroid.di.module.fragment.HotCommentFragmentModule_ProvideHotCommentPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IHotCommentModel;
import com.obredor.huaandroid.mvp.presenter.HotCommentPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.fragment.HotCommentFragment;
import com.obredor.huaandroid.mvp.view.iview.IHotCommentView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 component of HotCommentFragment (written by hand in the shape of the checked-in ones: no annotation
 * processor runs).
 */
public final class DaggerHotCommentFragmentComponent implements HotCommentFragmentComponent {
  private Provider<IHotCommentView> iHotCommentViewProvider;

  private Provider<IHotCommentModel> iHotCommentModelProvider;

  private Provider<HotCommentPresenter> provideHotCommentPresenterProvider;

  private DaggerHotCommentFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iHotCommentViewProvider = DoubleCheck.provider(HotCommentFragmentModule_IHotCommentViewFactory.create(builder.hotCommentFragmentModule));
    this.iHotCommentModelProvider = DoubleCheck.provider(HotCommentFragmentModule_IHotCommentModelFactory.create(builder.hotCommentFragmentModule));
    // This is created last because the factory captures the current values of the view and model
    // provider fields, which would still be null if this line moved up.
    this.provideHotCommentPresenterProvider = DoubleCheck.provider(HotCommentFragmentModule_ProvideHotCommentPresenterFactory.create(
        builder.hotCommentFragmentModule, iHotCommentViewProvider, iHotCommentModelProvider));
  }

  @Override
  public void inject(HotCommentFragment instance) {
    // The first call builds and caches the presenter; every call after that returns the cached
    // one, even for a different fragment instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideHotCommentPresenterProvider.get());
  }

  public static final class Builder {
    private HotCommentFragmentModule hotCommentFragmentModule;

    private Builder() {
    }

    public HotCommentFragmentComponent build() {
      if (hotCommentFragmentModule == null) {
        throw new IllegalStateException(HotCommentFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotCommentFragmentComponent(this);
    }

    public Builder hotCommentFragmentModule(HotCommentFragmentModule hotCommentFragmentModule) {
      // A null module fails here, so the null check in build() fires only if this setter was
      // skipped.
      this.hotCommentFragmentModule = Preconditions.checkNotNull(hotCommentFragmentModule);
      return this;
    }
  }
}
