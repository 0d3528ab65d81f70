/*
 * View contract exposing an Activity and one callback that takes a single boolean flag.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderSendOutGoodsNewView extends IBaseView {

    Activity getContext();

    void changeSendTypeView(boolean isFlagshipStore);
}
