/*
 * Only hands its view and model to BasePresenter. It defines no requests or view callbacks, so all
 * behaviour comes from the base class.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IOderMoneyModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IOderMoneyView;

public class OderMoneyPresenter extends BasePresenter<IOderMoneyView, IOderMoneyModel> {


    public OderMoneyPresenter(IOderMoneyView oderMoneyView, IOderMoneyModel oderMoneyModel) {
        super(oderMoneyView, oderMoneyModel);
    }
}
