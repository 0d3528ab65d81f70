/*
 * Carries two constructor values: the view, returned as given, and a member id that goes into each
 * PersonalShopModel it creates; the presenter is then made from whatever view and model Dagger
 * supplies to its parameters.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.PersonalShopModel;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopModel;
import com.obredor.huaandroid.mvp.presenter.PersonalShopPresenter;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopView;
import dagger.Provides;

/**
 * Provides the view, model and presenter of PersonalShopActivity, one of each for the component.
 */
@dagger.Module
public class PersonalShopActivityModule {

    private IPersonalShopView mIView;
    /**
     * Fixed when the module is built, so every model this module makes receives the same id; it is
     * passed on without any check for null or empty.
     */
    private String mMemberId;

    public PersonalShopActivityModule(IPersonalShopView iView, String memberid) {
        mIView = iView;
        mMemberId = memberid;
    }

    @ActivityScope
    @Provides
    IPersonalShopView iPersonalShopView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IPersonalShopModel iPersonalShopModel() {
        return new PersonalShopModel(mMemberId);
    }

    @ActivityScope
    @Provides
    PersonalShopPresenter providePersonalShopPresenter(IPersonalShopView iPersonalShopView, IPersonalShopModel iPersonalShopModel) {
        return new PersonalShopPresenter(iPersonalShopView, iPersonalShopModel);
    }
}
