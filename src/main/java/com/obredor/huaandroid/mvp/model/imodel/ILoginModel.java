package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.wxapi.bean.WeiXinInfo;

import io.reactivex.Observable;

public interface ILoginModel extends IBaseModel {

    /** Login by phone and password. */
    Observable<HttpResult<AccessTokenBean>> getLoginUser(String phone, String password);

    /** Sends an SMS code of the given SmsType to the phone. */
    Observable<HttpResult> getSMSCode(String phone, String type);

    /** Login by the token of the one-tap number login. */
    Observable<HttpResult<AccessTokenBean>> fastLogin(String token);

    /** Login by the code of a WeChat authorisation. */
    Observable<HttpResult<AccessTokenBean>> getLoginUserToWeiXin(String wxCode);

    Observable<WeiXinInfo> getWeiXinUserInfo(String url);

    /** Hands the goods of the local cart to the user's cart on the server. */
    Observable<HttpResult> upLocalCartToServer(String sales);
}
