/*
 * Injects two things into GoodsAddNewOneActivity: the presenter, set through the base activity
 * injector, and a MaterialDialog set as its permission dialog. The Builder demands one
 * GoodsAddNewOneActivityModule. initialize turns its four factories into caching providers: three
 * form the presenter chain, while the dialog stands alone. Callers build the component, then call
 * inject.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.GoodsAddNewOneActivityModule;
import com.obredor.huaandroid.di.module.activity.GoodsAddNewOneActivityModule_IGoodsAddNewOneModelFactory;
import com.obredor.huaandroid.di.module.activity.GoodsAddNewOneActivityModule_IGoodsAddNewOneViewFactory;
import com.obredor.huaandroid.di.module.activity.GoodsAddNewOneActivityModule_ProvideGoodsAddNewOnePresenterFactory;
import com.obredor.huaandroid.di.module.activity.GoodsAddNewOneActivityModule_MaterialDialogFactory;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;
import com.obredor.huaandroid.mvp.view.activity.GoodsAddNewOneActivity_MembersInjector;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsAddNewOneModel;
import com.obredor.huaandroid.mvp.presenter.GoodsAddNewOnePresenter;
import com.obredor.huaandroid.mvp.view.activity.GoodsAddNewOneActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IGoodsAddNewOneView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GoodsAddNewOneActivity's presenter from a single GoodsAddNewOneActivityModule. Each binding is cached for this
 * component's lifetime.
 */
public final class DaggerGoodsAddNewOneActivityComponent implements GoodsAddNewOneActivityComponent {
  private Provider<IGoodsAddNewOneView> iGoodsAddNewOneViewProvider;

  private Provider<IGoodsAddNewOneModel> iGoodsAddNewOneModelProvider;

  private Provider<GoodsAddNewOnePresenter> provideGoodsAddNewOnePresenterProvider;

  /**
   * Independent of the other three providers; only the module feeds its factory.
   */
  private Provider<MaterialDialog> materialDialogProvider;

  private DaggerGoodsAddNewOneActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iGoodsAddNewOneViewProvider =
        DoubleCheck.provider(GoodsAddNewOneActivityModule_IGoodsAddNewOneViewFactory.create(builder.goodsAddNewOneActivityModule));
    this.iGoodsAddNewOneModelProvider =
        DoubleCheck.provider(GoodsAddNewOneActivityModule_IGoodsAddNewOneModelFactory.create(builder.goodsAddNewOneActivityModule));
    // Depends on the view and model fields, so those two assignments must precede it.
    this.provideGoodsAddNewOnePresenterProvider =
        DoubleCheck.provider(
            GoodsAddNewOneActivityModule_ProvideGoodsAddNewOnePresenterFactory.create(
                builder.goodsAddNewOneActivityModule, iGoodsAddNewOneViewProvider, iGoodsAddNewOneModelProvider));
    // No other provider reads this one, so its position within initialize does not matter.
    this.materialDialogProvider =
        DoubleCheck.provider(GoodsAddNewOneActivityModule_MaterialDialogFactory.create(builder.goodsAddNewOneActivityModule));

  }

  @Override
  public void inject(GoodsAddNewOneActivity activity) {
    injectGoodsAddNewOneActivity(activity);
  }

  private GoodsAddNewOneActivity injectGoodsAddNewOneActivity(GoodsAddNewOneActivity instance) {
    // The presenter is set before the permission dialog; both come from cached providers, so
    // repeat injections reuse the same two objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideGoodsAddNewOnePresenterProvider.get());
    // This is the first get() on the dialog provider, so the dialog is created on the first
    // inject, not when the component is built.
    GoodsAddNewOneActivity_MembersInjector.injectMPermissionDialog(instance, materialDialogProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsAddNewOneActivityModule goodsAddNewOneActivityModule;

    private Builder() {}

    public GoodsAddNewOneActivityComponent build() {
      if (goodsAddNewOneActivityModule == null) {
        // Throws IllegalStateException naming the module class when no module was supplied.
        throw new IllegalStateException(GoodsAddNewOneActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsAddNewOneActivityComponent(this);
    }

    public Builder goodsAddNewOneActivityModule(GoodsAddNewOneActivityModule goodsAddNewOneActivityModule) {
      // Null throws NullPointerException right away; calling again replaces the module held so
      // far.
      this.goodsAddNewOneActivityModule = Preconditions.checkNotNull(goodsAddNewOneActivityModule);
      return this;
    }
  }
}
