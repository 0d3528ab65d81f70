/*
 * Creates and caches the objects that TopicNewLikeActivity needs. A Builder holds the required
 * TopicNewLikeActivityModule, initialize turns it into view, model and presenter providers, and
 * inject sets the presenter on the activity. Wrapping with DoubleCheck means each of the three
 * objects is built at most once per component, on first request, and shared by every later inject.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.TopicNewLikeActivityModule;
import com.obredor.huaandroid.di.module.activity.TopicNewLikeActivityModule_ITopicNewLikeModelFactory;
import com.obredor.huaandroid.di.module.activity.TopicNewLikeActivityModule_ITopicNewLikeViewFactory;
import com.obredor.huaandroid.di.module.activity.TopicNewLikeActivityModule_ProvideTopicNewLikePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ITopicNewLikeModel;
import com.obredor.huaandroid.mvp.presenter.TopicNewLikePresenter;
import com.obredor.huaandroid.mvp.view.activity.TopicNewLikeActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewLikeView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicNewLikeActivityComponent implements TopicNewLikeActivityComponent {
  private Provider<ITopicNewLikeView> iTopicNewLikeViewProvider;

  private Provider<ITopicNewLikeModel> iTopicNewLikeModelProvider;

  private Provider<TopicNewLikePresenter> provideTopicNewLikePresenterProvider;

  /**
   * Private; only Builder.build constructs the component, after checking the module.
   */
  private DaggerTopicNewLikeActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must stay above the presenter assignment, because that factory receives this field and the
    // model field as they are at that moment.
    this.iTopicNewLikeViewProvider =
        DoubleCheck.provider(
            TopicNewLikeActivityModule_ITopicNewLikeViewFactory.create(
                builder.topicNewLikeActivityModule));

    this.iTopicNewLikeModelProvider =
        DoubleCheck.provider(
            TopicNewLikeActivityModule_ITopicNewLikeModelFactory.create(
                builder.topicNewLikeActivityModule));

    // Nothing is built here; the view and model are requested only when the presenter provider's
    // get first runs.
    this.provideTopicNewLikePresenterProvider =
        DoubleCheck.provider(
            TopicNewLikeActivityModule_ProvideTopicNewLikePresenterFactory.create(
                builder.topicNewLikeActivityModule,
                iTopicNewLikeViewProvider,
                iTopicNewLikeModelProvider));
  }

  @Override
  public void inject(TopicNewLikeActivity activity) {
    injectTopicNewLikeActivity(activity);
  }

  /**
   * The first call builds the presenter through the chain above; a second inject, on any activity,
   * receives that same instance.
   */
  private TopicNewLikeActivity injectTopicNewLikeActivity(TopicNewLikeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideTopicNewLikePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TopicNewLikeActivityModule topicNewLikeActivityModule;

    private Builder() {}

    public TopicNewLikeActivityComponent build() {
      // Without a module, build throws an IllegalStateException with the module's canonical class
      // name.
      if (topicNewLikeActivityModule == null) {
        throw new IllegalStateException(
            TopicNewLikeActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicNewLikeActivityComponent(this);
    }

    public Builder topicNewLikeActivityModule(
        TopicNewLikeActivityModule topicNewLikeActivityModule) {
      // Null fails at once with a NullPointerException; calling again overwrites the module.
      this.topicNewLikeActivityModule = Preconditions.checkNotNull(topicNewLikeActivityModule);
      return this;
    }
  }
}
