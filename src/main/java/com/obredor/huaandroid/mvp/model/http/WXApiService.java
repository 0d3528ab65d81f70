/*
 * Two GET calls take a full URL at call time and map their responses to WeiXinToken or WeiXinInfo.
 * One POST to a fixed relative path sends the token as a header.
 */
package com.obredor.huaandroid.mvp.model.http;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.wxapi.bean.WeiXinInfo;
import com.obredor.huaandroid.wxapi.bean.WeiXinToken;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WXApiService {

    @GET
    Observable<WeiXinToken> getAccessTokenWX(@Url String url);

    @GET
    Observable<WeiXinInfo> getWeiXinUserInfo(@Url String url);

    @POST("v1.Indexc/wechatConfig")
    Observable<HttpResult<Object>> getOrderComment(@Header("token") String token);
}
