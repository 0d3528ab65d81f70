/*
 * Binds the industry screen view to its model and defines no requests, only a constructor passing
 * both to BasePresenter.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IIndustryScreenModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IIndustryScreenView;

/**
 * Presenter
 */
public class IndustryScreenPresenter extends BasePresenter<IIndustryScreenView, IIndustryScreenModel> {
    public IndustryScreenPresenter(IIndustryScreenView iView, IIndustryScreenModel iModel) {
        super(iView, iModel);
    }
}
