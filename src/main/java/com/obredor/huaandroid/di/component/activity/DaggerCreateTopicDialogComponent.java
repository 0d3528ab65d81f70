/*
 * Supplies a CreatTopicDialog with its presenter. The Builder requires one
 * CreateTopicDialogModule. initialize turns the module's view, model and presenter factories into
 * cached providers, with the presenter factory fed by the other two. inject then routes through
 * injectCreatTopicDialog, which hands the presenter provider to the dialog's own members injector
 * rather than setting a field directly.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CreateTopicDialogModule;
import com.obredor.huaandroid.di.module.activity.CreateTopicDialogModule_ICreateTopicDialogModelFactory;
import com.obredor.huaandroid.di.module.activity.CreateTopicDialogModule_ICreateTopicDialogViewFactory;
import com.obredor.huaandroid.di.module.activity.CreateTopicDialogModule_ProvideCreateTopicDialogPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.business.ICreatTopicDialogModel;
import com.obredor.huaandroid.mvp.presenter.business.CreatTopicDialogPresenter;
import com.obredor.huaandroid.mvp.view.activity.business.CreatTopicDialog;
import com.obredor.huaandroid.mvp.view.activity.business.CreatTopicDialog_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.business.ICreatTopicDialogView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateTopicDialogComponent implements CreateTopicDialogComponent {
  private Provider<ICreatTopicDialogView> iCreateTopicDialogViewProvider;

  private Provider<ICreatTopicDialogModel> iCreateTopicDialogModelProvider;

  private Provider<CreatTopicDialogPresenter> provideCreateTopicDialogPresenterProvider;

  private DaggerCreateTopicDialogComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each DoubleCheck wrapper creates its value on the first get() and returns that same object
    // afterwards, so one component yields at most one view, one model and one presenter.
    this.iCreateTopicDialogViewProvider =
        DoubleCheck.provider(
            CreateTopicDialogModule_ICreateTopicDialogViewFactory.create(
                builder.createTopicDialogModule));

    this.iCreateTopicDialogModelProvider =
        DoubleCheck.provider(
            CreateTopicDialogModule_ICreateTopicDialogModelFactory.create(
                builder.createTopicDialogModule));

    // Depends on the two fields set just above; it has to stay last in this method or it would
    // capture null providers.
    this.provideCreateTopicDialogPresenterProvider =
        DoubleCheck.provider(
            CreateTopicDialogModule_ProvideCreateTopicDialogPresenterFactory.create(
                builder.createTopicDialogModule,
                iCreateTopicDialogViewProvider,
                iCreateTopicDialogModelProvider));
  }

  @Override
  public void inject(CreatTopicDialog creatTopicDialog) {
    // The helper's return value is not used here.
    injectCreatTopicDialog(creatTopicDialog);
  }

  private CreatTopicDialog injectCreatTopicDialog(CreatTopicDialog instance) {
    // A new members injector is made on every call, but it wraps the same cached provider, so
    // repeated injections share one presenter.
    CreatTopicDialog_MembersInjector.create(provideCreateTopicDialogPresenterProvider)
        .injectMembers(instance);
    return instance;
  }

  public static final class Builder {
    private CreateTopicDialogModule createTopicDialogModule;

    private Builder() {}

    public CreateTopicDialogComponent build() {
      // Throws IllegalStateException naming the module class if createTopicDialogModule(...) was
      // never called.
      if (createTopicDialogModule == null) {
        throw new IllegalStateException(
            CreateTopicDialogModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateTopicDialogComponent(this);
    }

    public Builder createTopicDialogModule(CreateTopicDialogModule createTopicDialogModule) {
      // Rejects null at once with NullPointerException; calling it again overwrites the earlier
      // module, and returning this allows chaining before build().
      this.createTopicDialogModule = Preconditions.checkNotNull(createTopicDialogModule);
      return this;
    }
  }
}
