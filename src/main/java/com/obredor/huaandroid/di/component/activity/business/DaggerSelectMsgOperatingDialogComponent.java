/*
 * Injects a SelectMsgOperatingDialogPresenter into SelectMsgOperatingDialog. The Builder requires
 * SelectMsgOperatingDialogModule, and initialize derives three DoubleCheck providers from it:
 * view, model and presenter. The presenter is built from the other two on first request and then
 * reused for this component's lifetime. inject stores it through the BaseMvpDialogFragment member
 * injector, so the presenter field is set only after inject runs.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.SelectMsgOperatingDialogModule;
import com.obredor.huaandroid.di.module.activity.business.SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogModelFactory;
import com.obredor.huaandroid.di.module.activity.business.SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogViewFactory;
import com.obredor.huaandroid.di.module.activity.business.SelectMsgOperatingDialogModule_ProvideSelectMsgOperatingDialogPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.business.ISelectMsgOperatingDialogModel;
import com.obredor.huaandroid.mvp.presenter.business.SelectMsgOperatingDialogPresenter;
import com.obredor.huaandroid.mvp.view.activity.business.SelectMsgOperatingDialog;
import com.obredor.huaandroid.mvp.view.iview.business.ISelectMsgOperatingDialogView;
import com.obredor.huaandroid.widget.BaseMvpDialogFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectMsgOperatingDialogComponent implements
		SelectMsgOperatingDialogComponent {

	/**
	 * Each provider memoizes its value, so repeated lookups through one component return the same
	 * view, model and presenter.
	 */
	private Provider<ISelectMsgOperatingDialogView> iSelectMsgOperatingDialogViewProvider;
	private Provider<ISelectMsgOperatingDialogModel> iSelectMsgOperatingDialogModelProvider;
	private Provider<SelectMsgOperatingDialogPresenter> provideSelectMsgOperatingDialogPresenterProvider;

	private DaggerSelectMsgOperatingDialogComponent(Builder builder) {

		initialize(builder);

	}

	public static Builder builder() {

		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		// The view provider comes first, then the model provider, because the presenter factory
		// created below captures both references at creation time; creating it earlier would
		// capture null.
		this.iSelectMsgOperatingDialogViewProvider = DoubleCheck
				.provider(SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogViewFactory
						.create(builder.selectMsgOperatingDialogModule));

		this.iSelectMsgOperatingDialogModelProvider = DoubleCheck
				.provider(SelectMsgOperatingDialogModule_ISelectMsgOperatingDialogModelFactory
						.create(builder.selectMsgOperatingDialogModule));

		// The module plus both providers go to the presenter factory, which calls into them when
		// the presenter is first built; nothing is constructed during initialize itself.
		this.provideSelectMsgOperatingDialogPresenterProvider = DoubleCheck
				.provider(SelectMsgOperatingDialogModule_ProvideSelectMsgOperatingDialogPresenterFactory
						.create(builder.selectMsgOperatingDialogModule,
								iSelectMsgOperatingDialogViewProvider,
								iSelectMsgOperatingDialogModelProvider));
	}

	@Override
	public void inject(SelectMsgOperatingDialog selectMsgOperatingDialog) {

		injectSelectMsgOperatingDialog(selectMsgOperatingDialog);
	}

	private SelectMsgOperatingDialog injectSelectMsgOperatingDialog(
			SelectMsgOperatingDialog instance) {

		// get() builds the presenter on the first inject call and returns the cached one
		// afterwards. A dialog re-injected through the same component keeps the same presenter.
		BaseMvpDialogFragment_MembersInjector.injectMPresenter(instance,
				provideSelectMsgOperatingDialogPresenterProvider.get());
		return instance;
	}

	public static final class Builder {
		private SelectMsgOperatingDialogModule selectMsgOperatingDialogModule;

		private Builder() {
		}

		/**
		 * Throws IllegalStateException naming the module class when no module was supplied, which
		 * prevents a component whose factories would all depend on a null module.
		 */
		public SelectMsgOperatingDialogComponent build() {

			if (selectMsgOperatingDialogModule == null) {
				throw new IllegalStateException(
						SelectMsgOperatingDialogModule.class
								.getCanonicalName()
								+ " must be set");
			}

			return new DaggerSelectMsgOperatingDialogComponent(this);
		}

		public Builder selectMsgOperatingDialogModule(
				SelectMsgOperatingDialogModule selectMsgOperatingDialogModule) {

			// Null is rejected through checkNotNull with a NullPointerException. Calling this
			// again replaces the module used by build().
			this.selectMsgOperatingDialogModule = Preconditions.checkNotNull(selectMsgOperatingDialogModule);
			return this;
		}
	}
}
