/*
 * Binds the guide view to its model and defines no requests, only a constructor that passes both
 * to BasePresenter.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IGuideModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGuideView;

/**
 * Presenter
 */
public class GuidePresenter extends BasePresenter<IGuideView, IGuideModel> {
    public GuidePresenter(IGuideView iView, IGuideModel iModel) {
        super(iView, iModel);
    }
}
