/*
 * Builds and applies the object graph for AllTopicListActivity. The Builder requires the module,
 * and the constructor turns it into three providers: view, model and a presenter built from both.
 * Every provider is wrapped in DoubleCheck, so one component instance creates each object at most
 * once. inject then hands that presenter to the activity.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.AllTopicListActivityModule;
import com.obredor.huaandroid.di.module.activity.business.AllTopicListActivityModule_IAllTopicListModelFactory;
import com.obredor.huaandroid.di.module.activity.business.AllTopicListActivityModule_IAllTopicListViewFactory;
import com.obredor.huaandroid.di.module.activity.business.AllTopicListActivityModule_ProvideAllTopicListPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.business.IAllTopicListModel;
import com.obredor.huaandroid.mvp.presenter.business.AllTopicListPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.business.AllTopicListActivity;
import com.obredor.huaandroid.mvp.view.iview.business.IAllTopicListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllTopicListActivityComponent implements
		AllTopicListActivityComponent {

	/**
	 * Each field is assigned exactly once, in initialize, and is never reassigned afterwards.
	 */
	private Provider<IAllTopicListView> iAllTopicListViewProvider;
	private Provider<IAllTopicListModel> iAllTopicListModelProvider;
	private Provider<AllTopicListPresenter> provideAllTopicListPresenterProvider;

	private DaggerAllTopicListActivityComponent(Builder builder) {

		initialize(builder);

	}

	public static Builder builder() {

		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		// The view and model providers are assigned before the presenter factory is created
		// because that factory captures their current references; if the order were swapped, it
		// would capture null.
		this.iAllTopicListViewProvider = DoubleCheck
				.provider(AllTopicListActivityModule_IAllTopicListViewFactory
						.create(builder.allTopicListActivityModule));

		this.iAllTopicListModelProvider = DoubleCheck
				.provider(AllTopicListActivityModule_IAllTopicListModelFactory
						.create(builder.allTopicListActivityModule));

		this.provideAllTopicListPresenterProvider = DoubleCheck
				.provider(AllTopicListActivityModule_ProvideAllTopicListPresenterFactory
						.create(builder.allTopicListActivityModule,
								iAllTopicListViewProvider,
								iAllTopicListModelProvider));
	}

	@Override
	public void inject(AllTopicListActivity allTopicListActivity) {

		injectAllTopicListActivity(allTopicListActivity);
	}

	private AllTopicListActivity injectAllTopicListActivity(
			AllTopicListActivity instance) {

		// The first get() builds the presenter, and later inject calls on the same component
		// return that instance. Two activities injected by one component would therefore share a
		// presenter.
		BaseActivity_MembersInjector.injectMPresenter(instance,
				provideAllTopicListPresenterProvider.get());
		return instance;
	}

	public static final class Builder {
		private AllTopicListActivityModule allTopicListActivityModule;

		private Builder() {
		}

		/**
		 * Stops with IllegalStateException if the module was never set, because every factory in
		 * initialize reads it.
		 */
		public AllTopicListActivityComponent build() {

			if (allTopicListActivityModule == null) {
				throw new IllegalStateException(AllTopicListActivityModule.class
						.getCanonicalName() + " must be set");
			}

			return new DaggerAllTopicListActivityComponent(this);
		}

		/**
		 * A null argument throws NullPointerException through checkNotNull, and calling this again
		 * replaces the stored module.
		 */
		public Builder allTopicListActivityModule(
				AllTopicListActivityModule allTopicListActivityModule) {

			this.allTopicListActivityModule = Preconditions.checkNotNull(allTopicListActivityModule);
			return this;
		}
	}
}
