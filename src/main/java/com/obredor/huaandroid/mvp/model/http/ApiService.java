package com.obredor.huaandroid.mvp.model.http;

import com.obredor.huaandroid.app.constant.UrlConstants;
import com.obredor.huaandroid.mvp.model.entity.bean.CheckPhoneIsRegisterBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ActivityStatusBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FuncConversation;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the app's own endpoints besides UserService, obtained with
 * DevRing.httpManager().getService(ApiService.class); paths relative to Constants.BASE_URL.
 * Each job adds the methods its callers use.
 */
public interface ApiService {

    // the start: register and forgotten password
    /** Whether an account has the phone (is_register 1) or not (0). */
    @GET(UrlConstants.url_checkPhoneIsRegister)
    Observable<HttpResult<CheckPhoneIsRegisterBean>> checkPhoneIsRegister(@QueryMap Map<String, Object> body);
    // business feed (issue 6)
    @GET(UrlConstants.url_iq_business_chance_hall)
    Observable<HttpResult<Object>> getBusinessChanceHall(@QueryMap Map<String, Object> params);

    @GET(UrlConstants.url_getHomeBannerAd)
    Observable<HttpResult<Object>> getHomeBannerAd(@Query("type") String type);

    @FormUrlEncoded
    @POST(UrlConstants.url_toggleFollow)
    Observable<HttpResult> toggleFollow(@FieldMap Map<String, String> params);
    // web pages and Cordova plugins: single chat, health code, water ticket, frequently used apps
    @FormUrlEncoded
    @POST(UrlConstants.url_createSingleChat)
    Observable<HttpResult<SessionBean>> createSingleChat(@FieldMap Map<String, Object> map);

    @GET(UrlConstants.url_get_health_code)
    Observable<HttpResult<ActivityStatusBean>> requestHealthCode();

    @POST(UrlConstants.url_activity_get_water)
    Observable<HttpResult<Object>> getWaterTicket();

    @FormUrlEncoded
    @POST(UrlConstants.url_func_conversation)
    Observable<HttpResult<FuncConversation>> getFuncConversation(@Field("id") String funcId);
}
