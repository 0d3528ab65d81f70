/*
 * Connects CreateTopicActivity to a CreateTopicPresenter. Builder collects one
 * CreateTopicActivityModule. The private constructor runs initialize, which wraps the module's
 * view, model and presenter factories in caching providers. inject then pulls the presenter and
 * stores it through the base activity's injector. Build first, then inject; one component keeps a
 * single presenter for its lifetime.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CreateTopicActivityModule;
import com.obredor.huaandroid.di.module.activity.CreateTopicActivityModule_ICreateTopicModelFactory;
import com.obredor.huaandroid.di.module.activity.CreateTopicActivityModule_ICreateTopicViewFactory;
import com.obredor.huaandroid.di.module.activity.CreateTopicActivityModule_ProvideCreateTopicPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ICreateTopicModel;
import com.obredor.huaandroid.mvp.presenter.CreateTopicPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.CreateTopicActivity;
import com.obredor.huaandroid.mvp.view.iview.ICreateTopicView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 component of CreateTopicActivity (written by hand in the shape of the checked-in ones: no annotation
 * processor runs).
 */
public final class DaggerCreateTopicActivityComponent implements CreateTopicActivityComponent {
  private Provider<ICreateTopicView> iCreateTopicViewProvider;

  private Provider<ICreateTopicModel> iCreateTopicModelProvider;

  private Provider<CreateTopicPresenter> provideCreateTopicPresenterProvider;

  /**
   * Private, so an instance can only be obtained through Builder.build, after the module check has
   * passed.
   */
  private DaggerCreateTopicActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider only wraps the factory: nothing is created now, the first get() builds
    // the object and every later get() returns it.
    this.iCreateTopicViewProvider = DoubleCheck.provider(CreateTopicActivityModule_ICreateTopicViewFactory.create(builder.createTopicActivityModule));
    this.iCreateTopicModelProvider = DoubleCheck.provider(CreateTopicActivityModule_ICreateTopicModelFactory.create(builder.createTopicActivityModule));
    // Reads the two fields assigned above, so it has to run after them; moved earlier it would
    // receive null providers.
    this.provideCreateTopicPresenterProvider = DoubleCheck.provider(CreateTopicActivityModule_ProvideCreateTopicPresenterFactory.create(
        builder.createTopicActivityModule, iCreateTopicViewProvider, iCreateTopicModelProvider));
  }

  @Override
  public void inject(CreateTopicActivity instance) {
    // A second inject on the same component, for example for a recreated activity, receives the
    // very same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideCreateTopicPresenterProvider.get());
  }

  public static final class Builder {
    private CreateTopicActivityModule createTopicActivityModule;

    private Builder() {
    }

    public CreateTopicActivityComponent build() {
      if (createTopicActivityModule == null) {
        // Reached when createTopicActivityModule(...) was never called before build().
        throw new IllegalStateException(CreateTopicActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateTopicActivityComponent(this);
    }

    public Builder createTopicActivityModule(CreateTopicActivityModule createTopicActivityModule) {
      // Null fails here with NullPointerException; a repeat call replaces the earlier module.
      this.createTopicActivityModule = Preconditions.checkNotNull(createTopicActivityModule);
      return this;
    }
  }
}
