/*
 * Callback telling the screen that updating the payment password succeeded.
 */
package com.obredor.huaandroid.mvp.view.iview.setting;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IPayPasswordManagerView extends IBaseView {
    void updatePayPwdSuccess();
}
