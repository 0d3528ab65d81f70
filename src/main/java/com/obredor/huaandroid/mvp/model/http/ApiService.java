package com.obredor.huaandroid.mvp.model.http;

import com.obredor.huaandroid.app.constant.UrlConstants;
import com.obredor.huaandroid.mvp.model.entity.CirclePriceGoodsResult;
import com.obredor.huaandroid.mvp.model.entity.ScreenAllIndustryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MarkupBrandBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioResult;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceDetail;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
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

    // Trade tools: circle prices, payment ratios, labels
    @GET(UrlConstants.url_checkCirclePriceNamet)
    Observable<HttpResult> checkCirclePriceName(@Query("name") String name);

    /** The type is "0" for a circle price; the map may repeat member_id, once for each member. */
    @FormUrlEncoded
    @POST(UrlConstants.url_createCiclePrice)
    Observable<HttpResult> createCirclePrice(@Field("type") String type, @FieldMap IdentityHashMap<String, Object> map);

    @FormUrlEncoded
    @POST(UrlConstants.url_addMemberToFriendTag)
    Observable<HttpResult<AddCirclePriceBean>> addMemberToFriendTag(@FieldMap Map<String, Object> map);

    @GET(UrlConstants.url_getNewCirclePriceDetail)
    Observable<HttpResult<NewCirclePriceDetail>> getNewCirclePriceDetail(@Query("id") String id);

    @FormUrlEncoded
    @POST(UrlConstants.url_delectCirclePrice)
    Observable<HttpResult> delectCirclePrice(@Field("id") int id);

    @GET(UrlConstants.url_getHasSetSalesList)
    Observable<HttpResult<CirclePriceGoodsResult>> getCirclePriceGoods(@Query("circle_id") String circlePriceId,
                                                                      @QueryMap Map<String, Object> map);

    @GET(UrlConstants.url_getNewCirclePrices)
    Observable<HttpResult<List<NewCirclePriceResult.DataListBean>>> getNewCirclePrices(
            @Query("page") int curPage, @Query("pagesize") int pageSize, @Query("total_pages") int totalPages,
            @Query("search") String searchKey);

    @GET(UrlConstants.url_getIndustryList)
    Observable<HttpResult<List<ScreenAllIndustryBean>>> getIndustryList();

    @GET(UrlConstants.url_getBrandList)
    Observable<HttpResult<List<MarkupBrandBean>>> getBrandList();

    /** The user's payment ratios, the default one marked. */
    @GET(UrlConstants.url_GetPaymentRatioList1)
    Observable<HttpResult<PaymentRatioResult>> getPaymentRatioList();

    /** Adds a payment ratio, or edits the one that paypercent_id names. */
    @FormUrlEncoded
    @POST(UrlConstants.url_AddPaymentRatio)
    Observable<HttpResult> AddPaymentRatio(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(UrlConstants.url_deleteBasePaypercent)
    Observable<HttpResult> deleteBasePaypercent(@Field("paypercent_id") String id);

    @GET(UrlConstants.url_getMyLableList)
    Observable<HttpResult<List<MyLableBean>>> getMyLableList();
}
