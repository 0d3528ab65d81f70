/*
 * Each method forwards its arguments unchanged to one ApiService call and returns that Observable.
 * api() looks the service up from DevRing's HTTP manager on every call instead of holding it in a
 * field. The model keeps no state, so the calls can be made in any order.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.CirclePriceGoodsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioResult;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceDetail;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IAddCirclePriceModel;
import com.ljy.devring.DevRing;

import java.util.IdentityHashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Circle price requests: name check, the default payment ratio, create, members, detail, delete
 * and goods.
 */
public class AddCirclePriceModel implements IAddCirclePriceModel {

    /**
     * Fetches the service anew on each use; nothing is cached in this class.
     */
    private ApiService api() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    @Override
    public Observable<HttpResult<NewCirclePriceDetail>> getNewCirclePriceDetail(String id) {
        return api().getNewCirclePriceDetail(id);
    }

    /** The whole list of payment ratios: the presenter picks the default one. */
    @Override
    public Observable<HttpResult<PaymentRatioResult>> getDefaultPaymentRatio() {
        return api().getPaymentRatioList();
    }

    @Override
    public Observable<HttpResult> createCirclePrice(String type, IdentityHashMap<String, Object> map) {
        // The map is an IdentityHashMap, which compares keys by reference. The same key text can
        // therefore appear more than once when the caller adds separate String objects.
        return api().createCirclePrice(type, map);
    }

    @Override
    public Observable<HttpResult<AddCirclePriceBean>> addMemberToFriendTag(Map<String, Object> map) {
        return api().addMemberToFriendTag(map);
    }

    @Override
    public Observable<HttpResult> checkCirclePriceName(String name) {
        return api().checkCirclePriceName(name);
    }

    @Override
    public Observable<HttpResult> delectCirclePrice(int id) {
        // Takes the id as an int, unlike the String id taken by getNewCirclePriceDetail.
        return api().delectCirclePrice(id);
    }

    @Override
    public Observable<HttpResult<CirclePriceGoodsResult>> getCirclePriceGoods(String circlePriceId, Map<String, Object> map) {
        return api().getCirclePriceGoods(circlePriceId, map);
    }
}
