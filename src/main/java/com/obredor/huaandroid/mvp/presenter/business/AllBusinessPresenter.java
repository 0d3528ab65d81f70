/*
 * Connects an IAllBusinessView to an IAllBusinessModel through BasePresenter and adds no behaviour
 * of its own; the constructor only forwards both to the base.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IAllBusinessModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IAllBusinessView;

public class AllBusinessPresenter  extends BasePresenter<IAllBusinessView,IAllBusinessModel> {
    public AllBusinessPresenter(IAllBusinessView iView, IAllBusinessModel iModel) {
        super(iView, iModel);
    }
}
