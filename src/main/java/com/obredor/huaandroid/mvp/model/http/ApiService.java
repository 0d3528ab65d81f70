package com.obredor.huaandroid.mvp.model.http;

import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedFriendsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchFriendListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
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

    // --- friends, contacts, company authentication, profile, finance voucher (issue 14) ---
    @GET("baseapi/friend/search/friend")
    Observable<HttpResult<SearchFriendListBean>> searchFriendList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("channel/operateRequest/")
    Observable<HttpResult<Object>> operateRequest(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("channel/im/getBookMail/")
    Observable<HttpResult<RegisterAndNoRegisterMemberResult>> getBookMail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("channel/addFriend/")
    Observable<HttpResult<Object>> addFriend(@FieldMap Map<String, Object> map);

    @GET("channel/im/friendrecommendation/")
    Observable<HttpResult<RecommendedFriendsBean>> getRecommendedFriendsList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("channel/im/toggleFollow/")
    Observable<HttpResult> toggleFollowMember(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("channel/im/Invitation_to_join_app/")
    Observable<HttpResult<Object>> batchInvitation(@Field("phones") String phones);

    @GET("personal/tianyan_search/")
    Observable<HttpResult<List<String>>> searchCom(@Query("name") String name);

    @GET("personal/tianyan_precise_search/")
    Observable<HttpResult<CompanyDetailBean>> getComDetail(@Query("name") String name);

    @FormUrlEncoded
    @POST("personal/personal_info/")
    Observable<HttpResult> modifyUserName(@Field("name") String name);

    @FormUrlEncoded
    @POST("channel/im/Circledetails/")
    Observable<HttpResult> setCircledetails(@FieldMap Map<String, String> map);

    @POST("bk/financial/change/pay/img/")
    Observable<HttpResult<Object>> modifyVoucher(@Body RequestBody body);
}
