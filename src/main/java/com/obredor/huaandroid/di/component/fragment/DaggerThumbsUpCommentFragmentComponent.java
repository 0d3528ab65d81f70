/*
 * Attaches a presenter to a ThumbsUpCommentFragment. The caller sets a
 * ThumbsUpCommentFragmentModule on the Builder and calls build(), which checks the module and
 * constructs the component. initialize() then wraps the module's view, model and presenter
 * factories in DoubleCheck, giving the presenter factory the view and model providers. Each
 * inject() gets the presenter from its provider and writes it into the fragment through
 * BaseFragment_MembersInjector, so one component supplies one shared presenter.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.ThumbsUpCommentFragmentModule;
import com.obredor.huaandroid.di.module.fragment.ThumbsUpCommentFragmentModule_IThumbsUpCommentModelFactory;
import com.obredor.huaandroid.di.module.fragment.ThumbsUpCommentFragmentModule_IThumbsUpCommentViewFactory;
import com.obredor.huaandroid.di.module.fragment.ThumbsUpCommentFragmentModule_ProvideThumbsUpCommentPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpCommentModel;
import com.obredor.huaandroid.mvp.presenter.ThumbsUpCommentPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.fragment.ThumbsUpCommentFragment;
import com.obredor.huaandroid.mvp.view.iview.IThumbsUpCommentView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 component of ThumbsUpCommentFragment (written by hand in the shape of the checked-in ones: no annotation
 * processor runs).
 */
public final class DaggerThumbsUpCommentFragmentComponent implements ThumbsUpCommentFragmentComponent {
  private Provider<IThumbsUpCommentView> iThumbsUpCommentViewProvider;

  private Provider<IThumbsUpCommentModel> iThumbsUpCommentModelProvider;

  private Provider<ThumbsUpCommentPresenter> provideThumbsUpCommentPresenterProvider;

  /**
   * Private, so a component exists only after Builder.build() has confirmed that the module is
   * present.
   */
  private DaggerThumbsUpCommentFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iThumbsUpCommentViewProvider = DoubleCheck.provider(ThumbsUpCommentFragmentModule_IThumbsUpCommentViewFactory.create(builder.thumbsUpCommentFragmentModule));
    this.iThumbsUpCommentModelProvider = DoubleCheck.provider(ThumbsUpCommentFragmentModule_IThumbsUpCommentModelFactory.create(builder.thumbsUpCommentFragmentModule));
    // This assignment comes after the view and model providers because it hands those fields to
    // the factory; assigning it earlier would pass nulls.
    this.provideThumbsUpCommentPresenterProvider = DoubleCheck.provider(ThumbsUpCommentFragmentModule_ProvideThumbsUpCommentPresenterFactory.create(
        builder.thumbsUpCommentFragmentModule, iThumbsUpCommentViewProvider, iThumbsUpCommentModelProvider));
  }

  @Override
  public void inject(ThumbsUpCommentFragment instance) {
    // The presenter is created on the first get() and cached, so later injections reuse the same
    // object.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideThumbsUpCommentPresenterProvider.get());
  }

  public static final class Builder {
    private ThumbsUpCommentFragmentModule thumbsUpCommentFragmentModule;

    private Builder() {
    }

    public ThumbsUpCommentFragmentComponent build() {
      if (thumbsUpCommentFragmentModule == null) {
        // Reached only if thumbsUpCommentFragmentModule(...) was never called, because that setter
        // throws on null.
        throw new IllegalStateException(ThumbsUpCommentFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerThumbsUpCommentFragmentComponent(this);
    }

    public Builder thumbsUpCommentFragmentModule(ThumbsUpCommentFragmentModule thumbsUpCommentFragmentModule) {
      this.thumbsUpCommentFragmentModule = Preconditions.checkNotNull(thumbsUpCommentFragmentModule);
      return this;
    }
  }
}
