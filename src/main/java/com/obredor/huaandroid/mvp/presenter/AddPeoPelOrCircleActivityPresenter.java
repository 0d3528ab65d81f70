/*
 * Binds an IAddPeoPelOrCircleActivityView to its model through BasePresenter and adds no behaviour
 * of its own.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IAddPeoPelOrCircleActivityModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddPeoPelOrCircleActivityView;

public class AddPeoPelOrCircleActivityPresenter extends BasePresenter<IAddPeoPelOrCircleActivityView, IAddPeoPelOrCircleActivityModel> {
    public AddPeoPelOrCircleActivityPresenter(IAddPeoPelOrCircleActivityView view, IAddPeoPelOrCircleActivityModel model) {
        super(view, model);
    }
}
