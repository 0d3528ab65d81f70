package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISetGoodsedView;

/**
 * The presenter type of SetGoodsedFragment, which loads nothing: it shows a list that
 * SetMarkupCirclePriceActivity holds.
 */
public class SetGoodsedPresenter extends BasePresenter<ISetGoodsedView, IBaseModel> {

    public SetGoodsedPresenter(ISetGoodsedView iView, IBaseModel iModel) {
        super(iView, iModel);
    }
}
