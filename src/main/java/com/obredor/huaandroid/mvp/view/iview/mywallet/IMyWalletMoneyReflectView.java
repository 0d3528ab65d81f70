/*
 * Callback a screen implements to learn that its submission succeeded.
 */
package com.obredor.huaandroid.mvp.view.iview.mywallet;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IMyWalletMoneyReflectView extends IBaseView {
    void submitSuccess();
}
