/*
 * Gives a ReplyCommentFragment its presenter. The Builder must receive a
 * ReplyCommentFragmentModule, after which build() creates the component and initialize() builds
 * three DoubleCheck providers from the module's factories. The presenter provider is made from the
 * module plus the view and model providers. inject() pulls the presenter from that provider and
 * places it on the fragment through BaseFragment_MembersInjector, so repeated injections through
 * one component share one presenter.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.ReplyCommentFragmentModule;
import com.obredor.huaandroid.di.module.fragment.ReplyCommentFragmentModule_IReplyCommentModelFactory;
import com.obredor.huaandroid.di.module.fragment.ReplyCommentFragmentModule_IReplyCommentViewFactory;
import com.obredor.huaandroid.di.module.fragment.ReplyCommentFragmentModule_ProvideReplyCommentPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IReplyCommentModel;
import com.obredor.huaandroid.mvp.presenter.ReplyCommentPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.fragment.ReplyCommentFragment;
import com.obredor.huaandroid.mvp.view.iview.IReplyCommentView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 component of ReplyCommentFragment (written by hand in the shape of the checked-in ones: no annotation
 * processor runs).
 */
public final class DaggerReplyCommentFragmentComponent implements ReplyCommentFragmentComponent {
  private Provider<IReplyCommentView> iReplyCommentViewProvider;

  private Provider<IReplyCommentModel> iReplyCommentModelProvider;

  /**
   * inject() reads this provider; DoubleCheck makes it return the same ReplyCommentPresenter from
   * the first call onward.
   */
  private Provider<ReplyCommentPresenter> provideReplyCommentPresenterProvider;

  private DaggerReplyCommentFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iReplyCommentViewProvider = DoubleCheck.provider(ReplyCommentFragmentModule_IReplyCommentViewFactory.create(builder.replyCommentFragmentModule));
    this.iReplyCommentModelProvider = DoubleCheck.provider(ReplyCommentFragmentModule_IReplyCommentModelFactory.create(builder.replyCommentFragmentModule));
    // This line depends on the two assignments above: the factory receives their fields, so those
    // fields must already hold providers here.
    this.provideReplyCommentPresenterProvider = DoubleCheck.provider(ReplyCommentFragmentModule_ProvideReplyCommentPresenterFactory.create(
        builder.replyCommentFragmentModule, iReplyCommentViewProvider, iReplyCommentModelProvider));
  }

  @Override
  public void inject(ReplyCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideReplyCommentPresenterProvider.get());
  }

  public static final class Builder {
    private ReplyCommentFragmentModule replyCommentFragmentModule;

    private Builder() {
    }

    public ReplyCommentFragmentComponent build() {
      // The setter rejects null, so this branch runs only if no module was supplied at all.
      if (replyCommentFragmentModule == null) {
        throw new IllegalStateException(ReplyCommentFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerReplyCommentFragmentComponent(this);
    }

    public Builder replyCommentFragmentModule(ReplyCommentFragmentModule replyCommentFragmentModule) {
      // Returns this Builder so the call can be chained before build().
      this.replyCommentFragmentModule = Preconditions.checkNotNull(replyCommentFragmentModule);
      return this;
    }
  }
}
