/*
 * Binds the help-center view to its model through BasePresenter and adds no requests of its own.
 */
package com.obredor.huaandroid.mvp.presenter.setting;

import com.obredor.huaandroid.mvp.model.imodel.setting.IHelpCenterModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.IHelpCenterView;

public class HelpCenterPresenter extends BasePresenter<IHelpCenterView, IHelpCenterModel> {
    public HelpCenterPresenter(IHelpCenterView iView, IHelpCenterModel iModel) {
        super(iView, iModel);
    }
}
