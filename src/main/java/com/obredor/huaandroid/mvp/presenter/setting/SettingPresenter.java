package com.obredor.huaandroid.mvp.presenter.setting;

import com.obredor.huaandroid.mvp.model.imodel.setting.ISettingModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISettingView;

/** 设置: logs out on the server; the view then forgets the login. */
public class SettingPresenter extends BasePresenter<ISettingView, ISettingModel> {
    public SettingPresenter(ISettingView iView, ISettingModel iModel) {
        super(iView, iModel);
    }

    public void loginOut() {
        runRequest(mIModel.loginOut(), result -> mIView.onSelecetedOkLoginOut());
    }
}
