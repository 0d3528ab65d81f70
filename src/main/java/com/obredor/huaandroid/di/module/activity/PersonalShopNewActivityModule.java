/*
 * Stores the view from the constructor and returns it as is, creates a PersonalShopNewModel with
 * no arguments on each call, and makes the presenter from the view and model that Dagger passes to
 * its parameters. Unlike PersonalShopActivityModule, it takes no member id.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.PersonalShopNewModel;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopNewModel;
import com.obredor.huaandroid.mvp.presenter.PersonalShopNewPresenter;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopNewView;
import dagger.Provides;

/**
 * Provides the view, model and presenter of PersonalShopNewActivity, one of each for the component.
 */
@dagger.Module
public class PersonalShopNewActivityModule {

    /**
     * Set only in the constructor and never checked for null; every request for the view returns
     * this one object.
     */
    private IPersonalShopNewView mIView;

    public PersonalShopNewActivityModule(IPersonalShopNewView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IPersonalShopNewView iPersonalShopNewView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IPersonalShopNewModel iPersonalShopNewModel() {
        return new PersonalShopNewModel();
    }

    @ActivityScope
    @Provides
    PersonalShopNewPresenter providePersonalShopNewPresenter(IPersonalShopNewView iPersonalShopNewView, IPersonalShopNewModel iPersonalShopNewModel) {
        return new PersonalShopNewPresenter(iPersonalShopNewView, iPersonalShopNewModel);
    }
}
