/*
 * Binds its view and model to BasePresenter through the constructor and declares no further
 * methods, so it adds nothing to the base class.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IApplyIndustryModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IApplyIndustryView;

public class ApplyIndustryPresenter extends BasePresenter<IApplyIndustryView, IApplyIndustryModel> {

    public ApplyIndustryPresenter(IApplyIndustryView iView, IApplyIndustryModel iModel) {
        super(iView, iModel);
    }
}
