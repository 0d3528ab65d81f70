/*
 * Binds a phone number in two requests to UserService. getSMSCode asks for a code of type
 * SmsType_WX_Bind, then postBindingPhone sends that code with the member's id and profile and
 * returns an AccessTokenBean. Send_BindPhoneSuccess puts that bean on DevRing's bus. Both requests
 * fill the shared mapValues and send a copy.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.app.constant.type.SmsType;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IBindingPhoneModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

public class BindingPhoneModel implements IBindingPhoneModel {

    @Override
    public Observable<HttpResult> getSMSCode(String phone) {
        mapValues.clear();
        mapValues.put("phone", phone);
        // The SMS type is fixed here; callers choose only the phone.
        mapValues.put("type", SmsType.SmsType_WX_Bind);
        return DevRing.httpManager().getService(UserService.class).getSMSCode(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<AccessTokenBean>> postBindingPhone(String phone, String code, String memberId,
                                                                    String type, String head, String nickname) {
        // The clear keeps keys from other calls out of this request. type then holds the caller's
        // own value, not the SMS type that getSMSCode used.
        mapValues.clear();
        mapValues.put("phone", phone);
        mapValues.put("code", code);
        mapValues.put("member_id", memberId);
        mapValues.put("type", type);
        mapValues.put("head", head);
        mapValues.put("nickname", nickname);
        return DevRing.httpManager().getService(UserService.class).postBindingPhoneWx(new HashMap<>(mapValues));
    }

    /** LoginActivity's handleSaveTokenAddHttpHeadEvent takes the bean from the bus. */
    @Override
    public void Send_BindPhoneSuccess(AccessTokenBean bean) {
        // Posts the bean itself, not a MessageEvent wrapping a name as the other models here do.
        DevRing.busManager().postEvent(bean);
    }
}
