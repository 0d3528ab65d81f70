/*
 * Callback pair for a QR code login authorization: a string payload on success, or an error code
 * and message on failure.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IQrCodeLoginView extends IBaseView {
    void qrcodeAuthLoginSuccess(String data);

    void qrcodeAuthLoginFail(int code, String msg);
}
