/*
 * Gets the edited value once the edit succeeds.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IEditUserInfoView extends IBaseView {
    void editSuccess(String value);
}
