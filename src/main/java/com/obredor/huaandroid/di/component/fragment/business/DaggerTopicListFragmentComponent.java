/*
 * Injects a TopicListFragment with its presenter. The Builder takes a required
 * TopicListFragmentModule, and build() validates it before constructing the component.
 * initialize() wraps the module's three factories in DoubleCheck, giving the presenter factory the
 * view and model providers. inject() asks the presenter provider for its value and sets it through
 * BaseFragment_MembersInjector; because the value is cached, a single component gives every
 * fragment it injects the same presenter.
 */
package com.obredor.huaandroid.di.component.fragment.business;

import com.obredor.huaandroid.di.module.fragment.business.TopicListFragmentModule;
import com.obredor.huaandroid.di.module.fragment.business.TopicListFragmentModule_ITopicListModelFactory;
import com.obredor.huaandroid.di.module.fragment.business.TopicListFragmentModule_ITopicListViewFactory;
import com.obredor.huaandroid.di.module.fragment.business.TopicListFragmentModule_ProvideTopicListPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.business.ITopicListModel;
import com.obredor.huaandroid.mvp.presenter.business.TopicListPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.fragment.business.TopicListFragment;
import com.obredor.huaandroid.mvp.view.iview.business.ITopicListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 component of TopicListFragment (written by hand in the shape of the checked-in ones: no annotation
 * processor runs).
 */
public final class DaggerTopicListFragmentComponent implements TopicListFragmentComponent {
  private Provider<ITopicListView> iTopicListViewProvider;

  private Provider<ITopicListModel> iTopicListModelProvider;

  private Provider<TopicListPresenter> provideTopicListPresenterProvider;

  private DaggerTopicListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iTopicListViewProvider = DoubleCheck.provider(TopicListFragmentModule_ITopicListViewFactory.create(builder.topicListFragmentModule));
    this.iTopicListModelProvider = DoubleCheck.provider(TopicListFragmentModule_ITopicListModelFactory.create(builder.topicListFragmentModule));
    // This is created after the view and model providers because the factory is handed those two
    // fields; reordering would pass nulls.
    this.provideTopicListPresenterProvider = DoubleCheck.provider(TopicListFragmentModule_ProvideTopicListPresenterFactory.create(
        builder.topicListFragmentModule, iTopicListViewProvider, iTopicListModelProvider));
  }

  @Override
  public void inject(TopicListFragment instance) {
    // The presenter is built on the first inject and reused on every later one.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideTopicListPresenterProvider.get());
  }

  public static final class Builder {
    private TopicListFragmentModule topicListFragmentModule;

    private Builder() {
    }

    public TopicListFragmentComponent build() {
      // Reached only when topicListFragmentModule(...) was skipped, because that setter throws on
      // null.
      if (topicListFragmentModule == null) {
        throw new IllegalStateException(TopicListFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicListFragmentComponent(this);
    }

    public Builder topicListFragmentModule(TopicListFragmentModule topicListFragmentModule) {
      // checkNotNull makes a null module fail at this call.
      this.topicListFragmentModule = Preconditions.checkNotNull(topicListFragmentModule);
      return this;
    }
  }
}
