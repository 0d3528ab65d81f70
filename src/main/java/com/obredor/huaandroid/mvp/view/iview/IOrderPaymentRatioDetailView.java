/*
 * View contract whose only addition to IBaseView is an Activity accessor named getMyActivity.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderPaymentRatioDetailView extends IBaseView {

    Activity getMyActivity();

}
