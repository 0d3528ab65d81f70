/*
 * Makes its requests through UserService: banners of a given type, a page of notices, a page of
 * hot shops, a shop favourite and a shop like. Each method builds a fresh map, so the model holds
 * no state between calls.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.HotshopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.NoticeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IShoppingMallModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class ShoppingMallModel implements IShoppingMallModel {
    /**
     * Looked up on each call; no service is held.
     */
    private static UserService api() {
        return DevRing.httpManager().getService(UserService.class);
    }

    @Override
    public Observable<HttpResult<List<BannerDataBean>>> getBanner(int type) {
        return api().getBanner(type);
    }

    @Override
    public Observable<HttpResult<List<NoticeBean>>> getHomeNotice(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        return api().getHomeNotice(map);
    }

    @Override
    public Observable<HttpResult<HotshopBean.DataBean>> getHotShopList(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // The key is pagesize in lower case, as in the other paged requests here.
        map.put("page", page);
        map.put("pagesize", pageSize);
        return api().getHotShopList(map);
    }

    @Override
    public Observable<HttpResult> addShopFavor(String shopMemberId) {
        Map<String, Object> map = new HashMap<>();
        // type "shop" marks the favourite as a shop. PersonalShopModel.addGoodsFavor sends "goods"
        // to the same addShopOrGoodsFavor call.
        map.put("type", "shop");
        return api().addShopOrGoodsFavor(shopMemberId, map);
    }

    /** A like of the shop (option 9, one, a tap), as the shop page sends it. */
    @Override
    public Observable<HttpResult> postShopZan(String shopMemberId) {
        Map<String, Object> map = new HashMap<>();
        // The shop member id is sent as company_id to topRanking. option_type 9, amount 1 and
        // click_type 1 are fixed, so every call sends the same one-unit request.
        map.put("company_id", shopMemberId);
        map.put("option_type", 9);
        map.put("amount", 1);
        map.put("click_type", 1);
        return api().topRanking(map);
    }
}
