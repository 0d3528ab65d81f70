/*
 * Binds the HysCirclePrice view to its model and defines no requests, only a constructor passing
 * both to BasePresenter.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IHysCirclePriceModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IHysCirclePriceView;

/**
 * Presenter
 */
public class HysCirclePricePresenter extends BasePresenter<IHysCirclePriceView, IHysCirclePriceModel> {
    public HysCirclePricePresenter(IHysCirclePriceView iView, IHysCirclePriceModel iModel) {
        super(iView, iModel);
    }
}
