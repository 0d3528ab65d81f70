/*
 * Binds an IAboutUsManageView to an IAboutUsManageModel through BasePresenter and adds no
 * requests, state or callbacks of its own.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IAboutUsManageModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsManageView;

public class AboutUsManagePresenter extends BasePresenter<IAboutUsManageView, IAboutUsManageModel> {

    public AboutUsManagePresenter(IAboutUsManageView iView, IAboutUsManageModel iModel) {
        super(iView, iModel);
    }

}
