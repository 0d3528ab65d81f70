/*
 * Receives a page of wallet data with its page number and whether more pages remain, and the
 * message of a confirmed withdrawal.
 */
package com.obredor.huaandroid.mvp.view.iview.mywallet;

import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletXinJinBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IMyWalletXianJinView extends IBaseView {
    void setXianJin(MyWalletXinJinBean data, int page, boolean noMore);

    void withdrawConfirmSuccess(String msg);
}
