/*
 * Callback contract for three permission request outcomes and a success callback delivering a
 * DeQrCodeResult; no failure callback is declared for that result.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.DeQrCodeResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IPreViewCardView extends IBaseView {

    void onGranted(String permission);

    void onDenied(String permission);

    void onDeniedWithNeverAsk(String permission);

    void onDeQrCodeSuccess(DeQrCodeResult deQrCodeResult);
}
