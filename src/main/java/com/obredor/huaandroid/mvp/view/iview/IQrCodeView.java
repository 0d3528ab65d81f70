/*
 * Callback contract for QR code screens. It has a success and failure pair for each of three
 * requests: the member shop code, the group chat card and the personal code.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IQrCodeView extends IBaseView {

    void getPersonalshopQrcodeSuccess(MemberQrCodeResult info);

    /**
     * Failure callbacks carry only a numeric code and message, so each request needs its own
     * failure method.
     */
    void getPersonalshopQrcodeFail(int code, String msg);

    void getGroupChatQrcodeCardSuccess(GroupQrCodeResult info);

    void getGroupChatQrcodeCardFail(int code, String msg);

    void onPersonQrcodeSuccess(PersonQrcodeBean info);

    void onPersonQrcodeFail(int code, String msg);
}
