/*
 * Callbacks for a single request: success receives an untyped Object, and failure an error code
 * and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISetRemarksNameView extends IBaseView {
    void onFriendAddRemarkSuccess(Object data);
    void onFriendAddRemarkListFail(int errorCode, String errorMessage);
}
