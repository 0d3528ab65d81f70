/*
 * Wires PublishTopicActivity to a presenter built from the view and model that
 * PublishTopicActivityModule supplies. The Builder must receive the module before build().
 * initialize then chains three DoubleCheck providers, with the view and model providers feeding
 * the presenter provider. inject reads that presenter and stores it in the activity through the
 * base activity's member injector.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.PublishTopicActivityModule;
import com.obredor.huaandroid.di.module.activity.business.PublishTopicActivityModule_IPublishTopicModelFactory;
import com.obredor.huaandroid.di.module.activity.business.PublishTopicActivityModule_IPublishTopicViewFactory;
import com.obredor.huaandroid.di.module.activity.business.PublishTopicActivityModule_ProvidePublishTopicPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicModel;
import com.obredor.huaandroid.mvp.presenter.business.PublishTopicPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicActivity;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPublishTopicActivityComponent implements
		PublishTopicActivityComponent {

	/**
	 * These providers are memoized per component instance, so each dependency is created at most
	 * once for the component's lifetime.
	 */
	private Provider<IPublishTopicView> iPublishTopicViewProvider;

	private Provider<IPublishTopicModel> iPublishTopicModelProvider;

	private Provider<PublishTopicPresenter> providePublishTopicPresenterProvider;

	private DaggerPublishTopicActivityComponent(Builder builder) {

		initialize(builder);

	}

	public static Builder builder() {

		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(Builder builder) {

		// The order matters: the presenter factory below receives these two provider references,
		// so they must already be non-null when it is created.
		this.iPublishTopicViewProvider = DoubleCheck
				.provider(PublishTopicActivityModule_IPublishTopicViewFactory
						.create(builder.publishTopicActivityModule));

		this.iPublishTopicModelProvider = DoubleCheck
				.provider(PublishTopicActivityModule_IPublishTopicModelFactory
						.create(builder.publishTopicActivityModule));

		// The presenter factory gets the module together with both upstream providers; asking it
		// for a presenter also creates or reuses the single view and model.
		this.providePublishTopicPresenterProvider = DoubleCheck
				.provider(PublishTopicActivityModule_ProvidePublishTopicPresenterFactory
						.create(builder.publishTopicActivityModule,
								iPublishTopicViewProvider,
								iPublishTopicModelProvider));
	}

	@Override
	public void inject(PublishTopicActivity publishTopicActivity) {

		injectPublishTopicActivity(publishTopicActivity);
	}

	private PublishTopicActivity injectPublishTopicActivity(
			PublishTopicActivity instance) {

		// Repeated inject calls on one component pass the same cached presenter, so separate
		// activities each need their own component to get separate presenters.
		BaseActivity_MembersInjector.injectMPresenter(instance,
				providePublishTopicPresenterProvider.get());

		return instance;
	}

	public static final class Builder {
		private PublishTopicActivityModule publishTopicActivityModule;

		private Builder() {
		}

		/**
		 * Throws IllegalStateException naming the module class when it is missing, before any
		 * provider is created.
		 */
		public PublishTopicActivityComponent build() {
			if (publishTopicActivityModule == null) {
				throw new IllegalStateException(
						PublishTopicActivityModule.class.getCanonicalName()
								+ " must be set");
			}

			return new DaggerPublishTopicActivityComponent(this);
		}

		public Builder publishTopicActivityModule(
				PublishTopicActivityModule publishTopicActivityModule) {

			// Rejects null immediately with NullPointerException; the last value set is the one
			// build() uses.
			this.publishTopicActivityModule = Preconditions.checkNotNull(publishTopicActivityModule);
			return this;
		}
	}
}
