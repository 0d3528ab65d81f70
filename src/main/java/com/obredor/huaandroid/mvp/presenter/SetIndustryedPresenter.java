package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISetIndustryedView;

/**
 * The presenter type of SetIndustryedFragment, which loads nothing: it shows a list that
 * SetMarkupCirclePriceActivity holds.
 */
public class SetIndustryedPresenter extends BasePresenter<ISetIndustryedView, IBaseModel> {

    public SetIndustryedPresenter(ISetIndustryedView iView, IBaseModel iModel) {
        super(iView, iModel);
    }
}
