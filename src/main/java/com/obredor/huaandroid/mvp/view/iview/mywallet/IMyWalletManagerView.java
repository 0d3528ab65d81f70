/*
 * Callback through which the wallet screen receives the loaded wallet data to show.
 */
package com.obredor.huaandroid.mvp.view.iview.mywallet;

import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IMyWalletManagerView extends IBaseView {
    void setWallet(MyWalletBean wallet);
}
