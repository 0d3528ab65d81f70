/*
 * View contract adding one string setter and an Activity accessor to IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderInstallCheckToSureView extends IBaseView {
    void setOrderInfo(String s);

    Activity getContext();
}
