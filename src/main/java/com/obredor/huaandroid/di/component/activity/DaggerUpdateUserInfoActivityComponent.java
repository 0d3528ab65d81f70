/*
 * Builds the graph for UpdateUserInfoActivity from one UpdateUserInfoActivityModule and injects
 * two members: the presenter and a MaterialDialog. A single cached Context provider is shared by
 * the model factory and the dialog factory, so both receive the same Context object within one
 * component. The presenter is built from the view provider and the Context-backed model provider.
 * Every provider is wrapped in DoubleCheck, so each object is built once on its first get and
 * reused afterwards.
 */
package com.obredor.huaandroid.di.component.activity;

import android.content.Context;

import com.obredor.huaandroid.di.module.activity.UpdateUserInfoActivityModule;
import com.obredor.huaandroid.di.module.activity.UpdateUserInfoActivityModule_ContextFactory;
import com.obredor.huaandroid.di.module.activity.UpdateUserInfoActivityModule_IUpdateUserInfoModelFactory;
import com.obredor.huaandroid.di.module.activity.UpdateUserInfoActivityModule_IUpdateUserInfoViewFactory;
import com.obredor.huaandroid.di.module.activity.UpdateUserInfoActivityModule_MaterialDialogFactory;
import com.obredor.huaandroid.di.module.activity.UpdateUserInfoActivityModule_ProvideUpdateUserInfoPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IUpdateUserInfoModel;
import com.obredor.huaandroid.mvp.presenter.UpdateUserInfoPresenter;
import com.obredor.huaandroid.mvp.view.activity.UpdateUserInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.UpdateUserInfoActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IUpdateUserInfoView;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateUserInfoActivityComponent implements UpdateUserInfoActivityComponent {
  private Provider<IUpdateUserInfoView> iUpdateUserInfoViewProvider;

  /**
   * A shared dependency read by both the model factory and the MaterialDialog factory, so it must
   * be assigned before either of them.
   */
  private Provider<Context> contextProvider;

  private Provider<IUpdateUserInfoModel> iUpdateUserInfoModelProvider;

  private Provider<UpdateUserInfoPresenter> provideUpdateUserInfoPresenterProvider;

  private Provider<MaterialDialog> materialDialogProvider;

  /**
   * Only Builder.build calls this, after checking that the module is set.
   */
  private DaggerUpdateUserInfoActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.iUpdateUserInfoViewProvider =
        DoubleCheck.provider(
            UpdateUserInfoActivityModule_IUpdateUserInfoViewFactory.create(
                builder.updateUserInfoActivityModule));

    // Created second because the model provider below and the dialog provider at the end both take
    // it as an argument; if it were placed after them, they would capture null.
    this.contextProvider =
        DoubleCheck.provider(
            UpdateUserInfoActivityModule_ContextFactory.create(
                builder.updateUserInfoActivityModule));

    // Building the model depends on the Context provider as well as the module.
    this.iUpdateUserInfoModelProvider =
        DoubleCheck.provider(
            UpdateUserInfoActivityModule_IUpdateUserInfoModelFactory.create(
                builder.updateUserInfoActivityModule, contextProvider));

    this.provideUpdateUserInfoPresenterProvider =
        DoubleCheck.provider(
            UpdateUserInfoActivityModule_ProvideUpdateUserInfoPresenterFactory.create(
                builder.updateUserInfoActivityModule,
                iUpdateUserInfoViewProvider,
                iUpdateUserInfoModelProvider));

    // Placed last only because it needs contextProvider; it does not depend on the presenter.
    this.materialDialogProvider =
        DoubleCheck.provider(
            UpdateUserInfoActivityModule_MaterialDialogFactory.create(
                builder.updateUserInfoActivityModule, contextProvider));
  }

  @Override
  public void inject(UpdateUserInfoActivity activity) {
    injectUpdateUserInfoActivity(activity);
  }

  /**
   * The presenter is injected first, and its get builds the Context on first call, so the dialog
   * get that follows reuses that same cached Context rather than creating a new one.
   */
  private UpdateUserInfoActivity injectUpdateUserInfoActivity(UpdateUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideUpdateUserInfoPresenterProvider.get());
    UpdateUserInfoActivity_MembersInjector.injectMPermissionDialog(
        instance, materialDialogProvider.get());
    return instance;
  }

  public static final class Builder {
    private UpdateUserInfoActivityModule updateUserInfoActivityModule;

    private Builder() {}

    public UpdateUserInfoActivityComponent build() {
      // An unset module fails with an IllegalStateException naming the module class.
      if (updateUserInfoActivityModule == null) {
        throw new IllegalStateException(
            UpdateUserInfoActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateUserInfoActivityComponent(this);
    }

    public Builder updateUserInfoActivityModule(
        UpdateUserInfoActivityModule updateUserInfoActivityModule) {
      // Rejects null with a NullPointerException; a second call replaces the stored module.
      this.updateUserInfoActivityModule = Preconditions.checkNotNull(updateUserInfoActivityModule);
      return this;
    }
  }
}
