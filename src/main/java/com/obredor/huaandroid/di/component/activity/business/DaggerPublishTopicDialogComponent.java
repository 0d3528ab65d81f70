/*
 * Supplies PublishTopicDialog with a PublicTopicDialogPresenter. The Builder collects the required
 * PublishTopicDialogModule, and initialize turns it into view and model providers that both feed a
 * presenter provider. Each provider is wrapped in DoubleCheck, so objects are created once per
 * component. inject writes the cached presenter into the dialog through the BaseMvpDialog member
 * injector.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.PublishTopicDialogModule;
import com.obredor.huaandroid.di.module.activity.business.PublishTopicDialogModule_IPublishTopicModelFactory;
import com.obredor.huaandroid.di.module.activity.business.PublishTopicDialogModule_IPublishTopicViewFactory;
import com.obredor.huaandroid.di.module.activity.business.PublishTopicDialogModule_ProvidePublishTopicPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicDialogModel;
import com.obredor.huaandroid.mvp.presenter.business.PublicTopicDialogPresenter;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicDialog;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicDialogView;
import com.obredor.huaandroid.widget.BaseMvpDialog_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPublishTopicDialogComponent implements
		PublishTopicDialogComponent {
	/**
	 * All three providers are set only in initialize and reused by every inject call on this
	 * component.
	 */
	private Provider<IPublishTopicDialogView> iPublishTopicViewProvider;
	private Provider<IPublishTopicDialogModel> iPublishTopicModelProvider;
	private Provider<PublicTopicDialogPresenter> providePublishTopicPresenterProvider;

	private DaggerPublishTopicDialogComponent(Builder builder) {

		initialize(builder);

	}

	public static Builder builder() {

		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		// The view and model providers are created first because the presenter factory below takes
		// their references and would otherwise receive null.
		this.iPublishTopicViewProvider = DoubleCheck
				.provider(PublishTopicDialogModule_IPublishTopicViewFactory
						.create(builder.publishTopicDialogModule));

		this.iPublishTopicModelProvider = DoubleCheck
				.provider(PublishTopicDialogModule_IPublishTopicModelFactory
						.create(builder.publishTopicDialogModule));

		// The presenter is built lazily on the first get() and then cached, so its view and model
		// are resolved at that point rather than during construction.
		this.providePublishTopicPresenterProvider = DoubleCheck
				.provider(PublishTopicDialogModule_ProvidePublishTopicPresenterFactory
						.create(builder.publishTopicDialogModule,
								iPublishTopicViewProvider,
								iPublishTopicModelProvider));
	}

	@Override
	public void inject(PublishTopicDialog publicTopicDialog) {

		injectPublishTopicDialog(publicTopicDialog);
	}

	private PublishTopicDialog injectPublishTopicDialog(
			PublishTopicDialog instance) {

		// A second inject on the same component gives the dialog the same presenter instance it
		// received the first time.
		BaseMvpDialog_MembersInjector.injectMPresenter(instance,
				providePublishTopicPresenterProvider.get());
		return instance;
	}

	public static final class Builder {
		private PublishTopicDialogModule publishTopicDialogModule;

		private Builder() {
		}

		/**
		 * Throws IllegalStateException when the module was not set, since every provider in
		 * initialize depends on it.
		 */
		public PublishTopicDialogComponent build() {
			if (publishTopicDialogModule == null) {
				throw new IllegalStateException(
						PublishTopicDialogModule.class.getCanonicalName()
								+ " must be set");
			}

			return new DaggerPublishTopicDialogComponent(this);
		}

		public Builder publishTopicDialogModule(
				PublishTopicDialogModule publishTopicDialogModule) {

			// Throws NullPointerException for a null module; a later call overwrites an earlier
			// one.
			this.publishTopicDialogModule = Preconditions.checkNotNull(publishTopicDialogModule);
			return this;
		}
	}
}
