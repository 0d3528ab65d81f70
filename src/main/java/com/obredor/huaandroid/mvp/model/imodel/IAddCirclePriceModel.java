/*
 * Calls for creating, editing and deleting a circle price: its detail, the default payment ratio,
 * a name check, member tagging and its goods. Each answer is an HttpResult delivered through an
 * RxJava Observable.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.CirclePriceGoodsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioResult;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceDetail;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.IdentityHashMap;
import java.util.Map;

import io.reactivex.Observable;

public interface IAddCirclePriceModel extends IBaseModel {

    Observable<HttpResult<NewCirclePriceDetail>> getNewCirclePriceDetail(String id);

    Observable<HttpResult<PaymentRatioResult>> getDefaultPaymentRatio();

    /**
     * The map is an IdentityHashMap, which compares keys by reference, so two distinct String
     * objects with the same text stay as two separate entries.
     */
    Observable<HttpResult> createCirclePrice(String type, IdentityHashMap<String, Object> map);

    Observable<HttpResult<AddCirclePriceBean>> addMemberToFriendTag(Map<String, Object> map);

    Observable<HttpResult> checkCirclePriceName(String name);

    Observable<HttpResult> delectCirclePrice(int id);

    Observable<HttpResult<CirclePriceGoodsResult>> getCirclePriceGoods(String circlePriceId, Map<String, Object> map);
}
