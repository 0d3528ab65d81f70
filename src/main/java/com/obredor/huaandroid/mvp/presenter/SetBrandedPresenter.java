package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISetBrandedView;

/**
 * The presenter type of SetBrandedFragment, which loads nothing: it shows a list that
 * SetMarkupCirclePriceActivity holds.
 */
public class SetBrandedPresenter extends BasePresenter<ISetBrandedView, IBaseModel> {

    public SetBrandedPresenter(ISetBrandedView iView, IBaseModel iModel) {
        super(iView, iModel);
    }
}
