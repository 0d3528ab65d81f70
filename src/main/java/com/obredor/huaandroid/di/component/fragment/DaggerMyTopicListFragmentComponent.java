/*
 * Supplies MyTopicListFragment with its presenter. The Builder collects a required
 * MyTopicListFragmentModule, and build() checks it and constructs the component. The component's
 * initialize() turns the module's three factories into DoubleCheck providers and feeds the view
 * and model providers to the presenter factory. inject() fetches the presenter and assigns it
 * through BaseFragment_MembersInjector; because the provider caches, each component hands out
 * exactly one presenter.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.MyTopicListFragmentModule;
import com.obredor.huaandroid.di.module.fragment.MyTopicListFragmentModule_IMyTopicListModelFactory;
import com.obredor.huaandroid.di.module.fragment.MyTopicListFragmentModule_IMyTopicListViewFactory;
import com.obredor.huaandroid.di.module.fragment.MyTopicListFragmentModule_ProvideMyTopicListPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IMyTopicListModel;
import com.obredor.huaandroid.mvp.presenter.MyTopicListPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.fragment.MyTopicListFragment;
import com.obredor.huaandroid.mvp.view.iview.IMyTopicListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 component of MyTopicListFragment (written by hand in the shape of the checked-in ones: no annotation
 * processor runs).
 */
public final class DaggerMyTopicListFragmentComponent implements MyTopicListFragmentComponent {
  private Provider<IMyTopicListView> iMyTopicListViewProvider;

  private Provider<IMyTopicListModel> iMyTopicListModelProvider;

  private Provider<MyTopicListPresenter> provideMyTopicListPresenterProvider;

  private DaggerMyTopicListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iMyTopicListViewProvider = DoubleCheck.provider(MyTopicListFragmentModule_IMyTopicListViewFactory.create(builder.myTopicListFragmentModule));
    this.iMyTopicListModelProvider = DoubleCheck.provider(MyTopicListFragmentModule_IMyTopicListModelFactory.create(builder.myTopicListFragmentModule));
    // This must follow the two lines above: it passes their fields to the factory, and moving it
    // earlier would make the factory capture null providers.
    this.provideMyTopicListPresenterProvider = DoubleCheck.provider(MyTopicListFragmentModule_ProvideMyTopicListPresenterFactory.create(
        builder.myTopicListFragmentModule, iMyTopicListViewProvider, iMyTopicListModelProvider));
  }

  @Override
  public void inject(MyTopicListFragment instance) {
    // get() builds the presenter on the first inject and returns the cached instance on every
    // later one.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideMyTopicListPresenterProvider.get());
  }

  public static final class Builder {
    private MyTopicListFragmentModule myTopicListFragmentModule;

    private Builder() {
    }

    public MyTopicListFragmentComponent build() {
      // Reached only when myTopicListFragmentModule(...) was never called, since that setter
      // already refuses null.
      if (myTopicListFragmentModule == null) {
        throw new IllegalStateException(MyTopicListFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTopicListFragmentComponent(this);
    }

    public Builder myTopicListFragmentModule(MyTopicListFragmentModule myTopicListFragmentModule) {
      // A null argument throws here instead of being stored.
      this.myTopicListFragmentModule = Preconditions.checkNotNull(myTopicListFragmentModule);
      return this;
    }
  }
}
