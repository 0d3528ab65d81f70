/*
 * Supplies TopicNewFansActivity with its TopicNewFansPresenter. The Builder requires a
 * TopicNewFansActivityModule, initialize derives view, model and presenter providers from it, and
 * inject passes the presenter to the activity. Each provider is wrapped in DoubleCheck, so one
 * component yields exactly one view, one model and one presenter, however many times inject runs.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.TopicNewFansActivityModule;
import com.obredor.huaandroid.di.module.activity.TopicNewFansActivityModule_ITopicNewFansModelFactory;
import com.obredor.huaandroid.di.module.activity.TopicNewFansActivityModule_ITopicNewFansViewFactory;
import com.obredor.huaandroid.di.module.activity.TopicNewFansActivityModule_ProvideTopicNewFansPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ITopicNewFansModel;
import com.obredor.huaandroid.mvp.presenter.TopicNewFansPresenter;
import com.obredor.huaandroid.mvp.view.activity.TopicNewFansActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewFansView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicNewFansActivityComponent implements TopicNewFansActivityComponent {
  private Provider<ITopicNewFansView> iTopicNewFansViewProvider;

  private Provider<ITopicNewFansModel> iTopicNewFansModelProvider;

  private Provider<TopicNewFansPresenter> provideTopicNewFansPresenterProvider;

  /**
   * Private; Builder.build is the only caller, and it has already confirmed that the module is
   * non-null.
   */
  private DaggerTopicNewFansActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned ahead of the presenter provider, whose factory takes these provider fields as
    // arguments when it is created.
    this.iTopicNewFansViewProvider =
        DoubleCheck.provider(
            TopicNewFansActivityModule_ITopicNewFansViewFactory.create(
                builder.topicNewFansActivityModule));

    this.iTopicNewFansModelProvider =
        DoubleCheck.provider(
            TopicNewFansActivityModule_ITopicNewFansModelFactory.create(
                builder.topicNewFansActivityModule));

    // The presenter factory gets the module plus the two cached providers, so the view and model
    // are built lazily when the presenter is first requested.
    this.provideTopicNewFansPresenterProvider =
        DoubleCheck.provider(
            TopicNewFansActivityModule_ProvideTopicNewFansPresenterFactory.create(
                builder.topicNewFansActivityModule,
                iTopicNewFansViewProvider,
                iTopicNewFansModelProvider));
  }

  @Override
  public void inject(TopicNewFansActivity activity) {
    injectTopicNewFansActivity(activity);
  }

  /**
   * The get call creates the presenter on first use and returns the same cached one afterwards.
   */
  private TopicNewFansActivity injectTopicNewFansActivity(TopicNewFansActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideTopicNewFansPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TopicNewFansActivityModule topicNewFansActivityModule;

    private Builder() {}

    public TopicNewFansActivityComponent build() {
      // A missing module fails here with an IllegalStateException naming the module class.
      if (topicNewFansActivityModule == null) {
        throw new IllegalStateException(
            TopicNewFansActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicNewFansActivityComponent(this);
    }

    public Builder topicNewFansActivityModule(
        TopicNewFansActivityModule topicNewFansActivityModule) {
      // Null triggers a NullPointerException; the last module passed in is the one used.
      this.topicNewFansActivityModule = Preconditions.checkNotNull(topicNewFansActivityModule);
      return this;
    }
  }
}
