/*
 * Dagger module that keeps the ITreatWebViewView given to its constructor and provides three
 * bindings, each annotated @ActivityScope: that view, a new TreatWebViewModel, and a
 * TreatWebViewPresenter built from the two.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.TreatWebViewModel;
import com.obredor.huaandroid.mvp.model.imodel.ITreatWebViewModel;
import com.obredor.huaandroid.mvp.presenter.TreatWebViewPresenter;
import com.obredor.huaandroid.mvp.view.iview.ITreatWebViewView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TreatWebViewActivityModule {

    private ITreatWebViewView mIView;

    public TreatWebViewActivityModule(ITreatWebViewView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    ITreatWebViewView iTreatWebViewView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ITreatWebViewModel iTreatWebViewModel() {
        return new TreatWebViewModel();
    }

    @ActivityScope
    @Provides
    TreatWebViewPresenter provideTreatWebViewPresenter(ITreatWebViewView iTreatWebViewView, ITreatWebViewModel iTreatWebViewModel) {
        return new TreatWebViewPresenter(iTreatWebViewView, iTreatWebViewModel);
    }
}
