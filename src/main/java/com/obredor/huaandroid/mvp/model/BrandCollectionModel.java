/*
 * Builds a fresh query for each page and returns UserService's Observable for it.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.BrandsCollectResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IBrandCollectionModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** A page of the user's collected brands (shops). */
public class BrandCollectionModel implements IBrandCollectionModel {
    @Override
    public Observable<HttpResult<BrandsCollectResult>> getBrandsCollectList(int pageNo, int pageSize, int futureOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("pagesize", pageSize);
        // type is fixed to the string brand, so a caller can't ask for another kind. The size key
        // is pagesize, unlike page_size in the group request list.
        map.put("type", "brand");
        // futureOrderId is an int and always goes into the map, so every caller must pass a
        // number.
        map.put("future_order_id", futureOrderId);
        return DevRing.httpManager().getService(UserService.class).getBrandsCollectList(map);
    }
}
