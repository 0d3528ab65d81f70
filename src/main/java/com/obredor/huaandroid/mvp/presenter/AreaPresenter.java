/*
 * Passes its view and model to BasePresenter and adds no methods, so it adds nothing to the base
 * class.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IAreaModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAreaView;

/**
 *         描述：选择区域
 */

public class AreaPresenter extends BasePresenter<IAreaView, IAreaModel> {
    public AreaPresenter(IAreaView iView, IAreaModel iModel) {
        super(iView, iModel);
    }
}
