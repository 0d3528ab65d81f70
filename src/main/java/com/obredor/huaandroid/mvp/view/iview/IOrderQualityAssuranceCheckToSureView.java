/*
 * Same shape as IOrderInstallCheckToSureView: one string setter and an Activity accessor over
 * IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderQualityAssuranceCheckToSureView extends IBaseView {

    void setOrderInfo(String s);

    Activity getContext();
}
