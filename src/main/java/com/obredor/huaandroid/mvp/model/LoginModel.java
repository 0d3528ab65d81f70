/*
 * Covers each way to sign in: phone and password, an SMS code request, a token, and WeChat through
 * an authorization code. It also reads the WeChat profile and pushes the local cart to the server.
 * The form-field calls share one mapValues map that is cleared, filled and copied on each call, so
 * fields never leak between them. The WeChat profile and cart calls pass their single argument
 * straight through.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.http.WXApiService;
import com.obredor.huaandroid.mvp.model.imodel.ILoginModel;
import com.obredor.huaandroid.wxapi.bean.WeiXinInfo;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

public class LoginModel implements ILoginModel {

    @Override
    public Observable<HttpResult<AccessTokenBean>> getLoginUser(String phone, String password) {
        // Clearing drops fields from an earlier call, such as type or token, before phone and
        // password are put in.
        mapValues.clear();
        mapValues.put("phone", phone);
        mapValues.put("password", password);
        return DevRing.httpManager().getService(UserService.class).getLoginUser(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> getSMSCode(String phone, String type) {
        mapValues.clear();
        mapValues.put("phone", phone);
        mapValues.put("type", type);
        return DevRing.httpManager().getService(UserService.class).getSMSCode(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<AccessTokenBean>> fastLogin(String token) {
        mapValues.clear();
        mapValues.put("token", token);
        return DevRing.httpManager().getService(UserService.class).fastLogin(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<AccessTokenBean>> getLoginUserToWeiXin(String wxCode) {
        mapValues.clear();
        mapValues.put("wx_code", wxCode);
        // The WeChat authorization code is sent under wx_code, and the backend returns the app's
        // own token.
        return DevRing.httpManager().getService(UserService.class).getLoginUserToWeiXin(new HashMap<>(mapValues));
    }

    @Override
    public Observable<WeiXinInfo> getWeiXinUserInfo(String url) {
        // This call goes to WXApiService with a full URL and gets WeiXinInfo directly, without the
        // HttpResult wrapper that the app's backend uses.
        return DevRing.httpManager().getService(WXApiService.class).getWeiXinUserInfo(url);
    }

    @Override
    public Observable<HttpResult> upLocalCartToServer(String sales) {
        // The cart goes as one prebuilt string, sent unchanged.
        return DevRing.httpManager().getService(UserService.class).upLocalCartToServer(sales);
    }
}
