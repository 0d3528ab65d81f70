/*
 * View callbacks for one confirmation choice and for reading and writing a single boolean value,
 * with separate success and failure callbacks for the read and for the write.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISettingView extends IBaseView {
    void onSelecetedOkLoginOut();

    void getAllowedcallmeSuccess(boolean allCalled);

    void getAllowedcallmeFail(int errorCode, String errorMessage);
    void postAllowedcallmeSuccess(boolean allCalled);

    void postAllowedcallmeFail(int errorCode, String errorMessage);
}
