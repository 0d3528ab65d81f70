/*
 * Keeps the wallet view given to the constructor and returns it on request. It creates a new
 * MyWalletManagerModel for each model request, and combines view and model into a
 * MyWalletManagerPresenter. The graph fills the presenter method's parameters from the first two
 * bindings.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletManagerModel;
import com.obredor.huaandroid.mvp.model.mywallet.MyWalletManagerModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletManagerPresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletManagerView;

import dagger.Provides;

/** Binds the wallet home screen's view, model and presenter in one activity scope. */
@dagger.Module
public class MyWalletManagerActivityModule {

    /**
     * Assigned once by the constructor. iMyWalletManagerView returns this same reference, null if
     * null was passed.
     */
    private IMyWalletManagerView mIView;

    public MyWalletManagerActivityModule(IMyWalletManagerView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IMyWalletManagerView iMyWalletManagerView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IMyWalletManagerModel iMyWalletManagerModel() {
        return new MyWalletManagerModel();
    }

    @ActivityScope
    @Provides
    MyWalletManagerPresenter provideMyWalletManagerPresenter(IMyWalletManagerView iView, IMyWalletManagerModel iModel) {
        // Each call constructs a new presenter. Reuse within one activity relies on the
        // @ActivityScope annotation above being honoured by the component.
        return new MyWalletManagerPresenter(iView, iModel);
    }
}
