package com.obredor.huaandroid.mvp.model.http;

import com.obredor.huaandroid.app.constant.UrlConstants;
import com.obredor.huaandroid.mvp.model.entity.bean.ActivityStatusBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CheckPhoneIsRegisterBean;
import com.obredor.huaandroid.mvp.model.entity.bean.DeQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SignInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.WorkPlatformBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.List;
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
    // 商圈 home, its scan and sign-in, the drawer's work platform, the QR code screens (issue 5)
    /** The user's sessions (type 2: every kind). */
    @GET(UrlConstants.url_getChatSessionList)
    Observable<HttpResult<List<GroupChatDataBean>>> getChatSessionList(@Query("type") int type);

    @FormUrlEncoded
    @POST(UrlConstants.url_clear_readnum)
    Observable<HttpResult<Object>> requestClearReadNum(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(UrlConstants.url_deletechatsession)
    Observable<HttpResult<Object>> deleteChatsession(@FieldMap Map<String, Object> params);

    /** is_top 1 pins the session, 0 unpins it. */
    @FormUrlEncoded
    @POST(UrlConstants.url_message_set_top)
    Observable<HttpResult<String>> messageSetTop(@FieldMap Map<String, Object> params);

    /** The brand shops, a page of 20. */
    @GET(UrlConstants.url_search_shop)
    Observable<HttpResult<SearchShopResult>> chatShopList(@Query("page") int page);

    /** What a scanned code stands for (operateType, see QrCodeType). */
    @FormUrlEncoded
    @POST(UrlConstants.url_deQrCode)
    Observable<HttpResult<DeQrCodeResult>> deQrCode(@Field("code") String code);

    /** Signs in at the activity: lat and lng of the device, or qr_sign for the activity's own code. */
    @FormUrlEncoded
    @POST(UrlConstants.url_activity_sign)
    Observable<HttpResult<Object>> requestSignUp(@FieldMap Map<String, Object> params);

    @GET(UrlConstants.url_activity_sign_info)
    Observable<HttpResult<SignInfoBean>> requestSingInfo(@Query("lat") String lat, @Query("lng") String lng);

    @GET(UrlConstants.url_activity_status)
    Observable<HttpResult<ActivityStatusBean>> requestActivityStatus();

    @GET(UrlConstants.url_get_health_code)
    Observable<HttpResult<ActivityStatusBean>> requestHealthCode();

    /** The work platform: its banners and entries. */
    @GET(UrlConstants.url_work_platform_app)
    Observable<HttpResult<WorkPlatformBean>> requestGuanApp();

    /** Records a tap on a work platform entry (application_id, type). */
    @FormUrlEncoded
    @POST(UrlConstants.url_look_work_platform_item)
    Observable<HttpResult<Object>> clickWorkPlatformItem(@FieldMap Map<String, Object> params);

    @GET(UrlConstants.url_get_my_qrcode)
    Observable<HttpResult<PersonQrcodeBean>> getMyQrcode();

    /** Lets the computer that shows the code in with the user's login. */
    @FormUrlEncoded
    @POST(UrlConstants.url_qrcodeAuthLogin)
    Observable<HttpResult<String>> qrcodeAuthLogin(@FieldMap Map<String, Object> params);
}
