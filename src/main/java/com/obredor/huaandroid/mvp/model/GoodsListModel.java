/*
 * Builds the request fields for a shop's goods page and hands each one to a Retrofit service that
 * DevRing provides. The RxJava Observable comes back unsubscribed, so nothing is sent until the
 * presenter subscribes. Calls with optional filters or ids pass their map through withoutNulls,
 * which copies only the non-null entries. createSingleChat, toggleFollow, addGoodsToCart and
 * getGoodsCirclePrice send their fields as given. No state is kept between calls, so they can come
 * in any order.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.AddGoodsToCartResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfo;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.ShopInfoNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsListModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The goods list of a shop page: the shop with a page of its goods, its categories, follow, chat,
 * add to cart, the official catalog and the circle prices.
 */
public class GoodsListModel implements IGoodsListModel {

    @Override
    public Observable<HttpResult<UserInfo>> getMineMainInfo() {
        return DevRing.httpManager().getService(UserService.class).getMineMainInfo();
    }

    @Override
    public Observable<HttpResult<SessionBean>> createSingleChat(String toUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("member_id", toUserId);
        return DevRing.httpManager().getService(ApiService.class).createSingleChat(map);
    }

    @Override
    public Observable<HttpResult<PersonalShopResult>> getPersonal_shop(int page, int pageSize, String goodsName,
            String goodsPriceRange, String categoryId, String price, String browse, String shopId, String shareUserId) {
        // page and pageSize are boxed ints and never null, so they are always sent, while each
        // String filter is dropped when null; for example, goodsName null and categoryId "12" send
        // cat_id=12 with no keyword key at all.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("keyword", goodsName);
        map.put("price_range", goodsPriceRange);
        map.put("cat_id", categoryId);
        map.put("price", price);
        map.put("browse", browse);
        map.put("shop_id", shopId);
        // The sharer's id goes under member_id, the same key the category list and shop info calls
        // use.
        map.put("member_id", shareUserId);
        return DevRing.httpManager().getService(ApiService.class).getPersonal_shop(withoutNulls(map));
    }

    @Override
    public Observable<HttpResult<PersonalShopCategoryResult>> getPersonal_Shop_Category_List(String shareUserId, String brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("member_id", shareUserId);
        map.put("brand_id", brandId);
        return DevRing.httpManager().getService(ApiService.class).getPersonal_Shop_Category_List(withoutNulls(map));
    }

    @Override
    public Observable<HttpResult<ShopInfoNewBean>> getShopInfo(String shareUserId, Map<String, Object> params) {
        // Copying params leaves the caller's map unchanged; a null params throws from the HashMap
        // copy constructor.
        Map<String, Object> map = new HashMap<>(params);
        // member_id is put after the copy, so it overrides any member_id in params; a null
        // shareUserId then makes withoutNulls remove the key entirely instead of keeping the value
        // from params.
        map.put("member_id", shareUserId);
        return DevRing.httpManager().getService(ApiService.class).getPersonalShopInfo(withoutNulls(map));
    }

    @Override
    public Observable<HttpResult<ShopInfoNewBean>> getCircleShopInfo(String circleId, Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>(params);
        // As in getShopInfo, circle_id overrides any circle_id in params, and a null circleId
        // leaves the key out.
        map.put("circle_id", circleId);
        return DevRing.httpManager().getService(ApiService.class).getCircleShopInfo(withoutNulls(map));
    }

    @Override
    public Observable<HttpResult> toggleFollow(Map<String, String> params) {
        // The map is passed as given, with no null filtering.
        return DevRing.httpManager().getService(ApiService.class).toggleFollow(params);
    }

    @Override
    public Observable<HttpResult<AddGoodsToCartResult>> addGoodsToCart(String goodsId, String goodsNum) {
        Map<String, Object> map = new HashMap<>();
        // goodsId is sent as sale_id and goodsNum as num; neither is filtered for null.
        map.put("sale_id", goodsId);
        map.put("num", goodsNum);
        return DevRing.httpManager().getService(UserService.class).addGoodsToCart(map);
    }

    @Override
    public Observable<HttpResult<List<PersonalShopCategoryBean>>> getOfficialShopCatLog(int page, String circleId) {
        Map<String, Object> map = new HashMap<>();
        // The int argument goes as cat_code and circleId as brand_id; only a null circleId is
        // dropped.
        map.put("cat_code", page);
        map.put("brand_id", circleId);
        return DevRing.httpManager().getService(UserService.class).getOfficialShopCatLog(withoutNulls(map));
    }

    @Override
    public Observable<HttpResult<List<OfficialShopGoodsCirclePriceResult>>> getGoodsCirclePrice(Map<String, Object> opt) {
        // opt is sent exactly as the caller built it.
        return DevRing.httpManager().getService(UserService.class).getGoodsCirclePrice(opt);
    }

    /** Retrofit refuses null query and form values: ids the screen was not given are left out. */
    static Map<String, Object> withoutNulls(Map<String, Object> map) {
        // A new map is built, so the caller's map is never changed; only null values are skipped
        // and empty strings are kept. The method is package-private static so other models in this
        // package can reuse it.
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                out.put(entry.getKey(), entry.getValue());
            }
        }
        return out;
    }
}
