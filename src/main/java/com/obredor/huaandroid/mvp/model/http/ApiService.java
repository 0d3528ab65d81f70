package com.obredor.huaandroid.mvp.model.http;

import com.obredor.huaandroid.mvp.model.entity.bean.IntroduceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.OfficialShopCateLogBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.ShopInfoNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the app's own endpoints besides UserService, obtained with
 * DevRing.httpManager().getService(ApiService.class); paths relative to Constants.BASE_URL.
 * Each job adds the methods its callers use.
 */
public interface ApiService {

    // --- shop and goods (issue 11) ---
    @GET("channel/im/Personal_shop/")
    Observable<HttpResult<PersonalShopResult>> getPersonal_shop(@QueryMap Map<String, Object> body);

    @GET("bk/personal_shop/")
    Observable<HttpResult<ShopInfoNewBean>> getShopInfo(@QueryMap Map<String, Object> body);

    @GET("bk/circle_shop/")
    Observable<HttpResult<ShopInfoNewBean>> getCircleShopInfo(@QueryMap Map<String, Object> body);

    /** A member's goods categories; without member_id the caller's own. */
    @GET("channel/im/catelog_multistage/")
    Observable<HttpResult<PersonalShopCategoryResult>> getPersonal_Shop_Category_List(@QueryMap Map<String, Object> body);

    @FormUrlEncoded
    @POST("channel/im/toggleFollow/")
    Observable<HttpResult> toggleFollow(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("channel/im/createSingleChat/")
    Observable<HttpResult<SessionBean>> createSingleChat(@FieldMap Map<String, Object> body);

    /** The official catalog as the old shop page reads it (UserService.getOfficialShopCatLog reads the same path). */
    @GET("baseapi/get_catelog_list_brand/")
    Observable<HttpResult<List<OfficialShopCateLogBean>>> getOfficialShopCatalog(@QueryMap Map<String, Object> body);

    @GET("bk/com_introduce_imgs/")
    Observable<HttpResult<List<IntroduceBean>>> getIntroduceImgs(@QueryMap Map<String, Object> body);
}
