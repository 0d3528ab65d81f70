/*
 * Supplies a CommentDetailsActivity with its presenter through three providers that each cache
 * their value. A caller gets a Builder from builder(), sets the CommentDetailsActivityModule, and
 * calls build, which throws when the module is missing. The private constructor runs initialize,
 * which builds the view and model providers from the module and then the presenter provider from
 * the module plus those two, each wrapped in DoubleCheck. inject fetches the presenter directly
 * from that provider, so the first call creates view, model and presenter, and later calls on the
 * same component reuse them.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CommentDetailsActivityModule;
import com.obredor.huaandroid.di.module.activity.CommentDetailsActivityModule_ICommentDetailsModelFactory;
import com.obredor.huaandroid.di.module.activity.CommentDetailsActivityModule_ICommentDetailsViewFactory;
import com.obredor.huaandroid.di.module.activity.CommentDetailsActivityModule_ProvideCommentDetailsPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ICommentDetailsModel;
import com.obredor.huaandroid.mvp.presenter.CommentDetailsPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.CommentDetailsActivity;
import com.obredor.huaandroid.mvp.view.iview.ICommentDetailsView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 component of CommentDetailsActivity (written by hand in the shape of the checked-in ones: no annotation
 * processor runs).
 */
public final class DaggerCommentDetailsActivityComponent implements CommentDetailsActivityComponent {
  /**
   * View binding, passed to the presenter factory only.
   */
  private Provider<ICommentDetailsView> iCommentDetailsViewProvider;

  /**
   * Model binding, passed to the presenter factory only.
   */
  private Provider<ICommentDetailsModel> iCommentDetailsModelProvider;

  /**
   * Presenter binding read by inject.
   */
  private Provider<CommentDetailsPresenter> provideCommentDetailsPresenterProvider;

  private DaggerCommentDetailsActivityComponent(Builder builder) {
    // The providers are set once here and never reassigned.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both lines must run before the presenter provider is created, because its factory receives
    // these provider objects at creation and would get null otherwise.
    this.iCommentDetailsViewProvider = DoubleCheck.provider(CommentDetailsActivityModule_ICommentDetailsViewFactory.create(builder.commentDetailsActivityModule));
    this.iCommentDetailsModelProvider = DoubleCheck.provider(CommentDetailsActivityModule_ICommentDetailsModelFactory.create(builder.commentDetailsActivityModule));
    // DoubleCheck keeps the first presenter for the component's lifetime.
    this.provideCommentDetailsPresenterProvider = DoubleCheck.provider(CommentDetailsActivityModule_ProvideCommentDetailsPresenterFactory.create(
        builder.commentDetailsActivityModule, iCommentDetailsViewProvider, iCommentDetailsModelProvider));
  }

  @Override
  public void inject(CommentDetailsActivity instance) {
    // The first get builds the presenter with its view and model; later calls hand every injected
    // activity that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideCommentDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private CommentDetailsActivityModule commentDetailsActivityModule;

    private Builder() {
    }

    public CommentDetailsActivityComponent build() {
      // build without a prior module setter call ends here with IllegalStateException.
      if (commentDetailsActivityModule == null) {
        throw new IllegalStateException(CommentDetailsActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentDetailsActivityComponent(this);
    }

    public Builder commentDetailsActivityModule(CommentDetailsActivityModule commentDetailsActivityModule) {
      // A null module throws NullPointerException at once, so build's check only catches the
      // never-set case.
      this.commentDetailsActivityModule = Preconditions.checkNotNull(commentDetailsActivityModule);
      return this;
    }
  }
}
