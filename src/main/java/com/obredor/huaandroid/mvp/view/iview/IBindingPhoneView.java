/*
 * Two request pairs: sending an SMS code and binding the phone. A successful binding yields an
 * AccessTokenBean.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * The phone-binding screen as BindingPhonePresenter sees it.
 */
public interface IBindingPhoneView extends IBaseView {

    void getSMSCodeSuccess(String msg);

    void getSMSCodeFail(int errorCode, String errorMsg);

    void postBindingPhoneSuccess(AccessTokenBean bean);

    void postBindingPhoneFail(int errorCode, String errorMsg);
}
