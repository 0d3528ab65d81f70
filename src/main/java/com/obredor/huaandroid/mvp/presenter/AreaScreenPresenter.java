/*
 * Screen presenter that only hands its view and model to BasePresenter and declares no requests or
 * state of its own.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IAreaScreenModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAreaScreenView;

/**
 * 描述：筛选圈子"按区域"
 */

public class AreaScreenPresenter extends BasePresenter<IAreaScreenView, IAreaScreenModel> {

    public AreaScreenPresenter(IAreaScreenView iView, IAreaScreenModel iModel) {
        super(iView, iModel);
    }
}
