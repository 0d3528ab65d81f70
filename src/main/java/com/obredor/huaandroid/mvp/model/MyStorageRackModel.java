/*
 * Each method picks its field format and returns the UserService Observable. idsBody serializes
 * the list calls to a JSON request body with Gson, and idField wraps a single id in a form map.
 * getGoodsList drops null filters through GoodsListModel.withoutNulls. The single-id move to the
 * depot uses the key id rather than ids.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.TradeDataResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IMyStorageRackModel;
import com.google.gson.Gson;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The seller's shelf: filtered pages of own goods, on and off the shelf (one or many), and moves
 * to the depot or to another category. Many ids go as a JSON body, one id as a form field.
 */
public class MyStorageRackModel implements IMyStorageRackModel {
    /**
     * This is the media type of every JSON body that idsBody builds.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @Override
    public Observable<HttpResult<TradeDataResult>> getGoodsList(int page, int pageSize, String marketId, String keyword,
            String categoryId, String minPrice, String maxPrice, String brandCat) {
        // Page and size are always sent, while any null filter is left out; for example, only
        // minPrice "10" sends min_price=10 with no max_price key.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("market", marketId);
        map.put("keyword", keyword);
        map.put("cat_id", categoryId);
        map.put("min_price", minPrice);
        map.put("max_price", maxPrice);
        map.put("brand_cat", brandCat);
        return service().getHuoJiaGoodsList(GoodsListModel.withoutNulls(map));
    }

    @Override
    public Observable<HttpResult> getSaleXiaJiaGoods(List<String> ids) {
        // A null catId keeps cat_id out, so the body is just {"ids": [...]}.
        return service().getSaleXiaJiaGoods(idsBody(ids, null));
    }

    @Override
    public Observable<HttpResult> getSaleXiaJiaGoods(String id) {
        // The single id goes as a form field, not a JSON body.
        return service().getSaleXiaJiaGoods(idField(id));
    }

    @Override
    public Observable<HttpResult> postSaleShangJia(List<String> ids) {
        return service().postSaleShangJia(idsBody(ids, null));
    }

    @Override
    public Observable<HttpResult> postSaleShangJia(String id) {
        return service().postSaleShangJia(idField(id));
    }

    @Override
    public Observable<HttpResult> getMoveForsaleToDeport(String id) {
        Map<String, Object> map = new HashMap<>();
        // Unlike the shelf calls, this one sends the id under the key id.
        map.put("id", id);
        return service().getMoveForsaleToDeport(map);
    }

    @Override
    public Observable<HttpResult> getMoveGoodsToCategory(List<String> ids, String catId) {
        // ids ["3","7"] and catId "5" give {"ids":["3","7"],"cat_id":"5"}; the key order is not
        // fixed, because the body is a HashMap.
        return service().getMoveGoodsToCategory(idsBody(ids, catId));
    }

    private static UserService service() {
        return DevRing.httpManager().getService(UserService.class);
    }

    private static Map<String, Object> idField(String id) {
        Map<String, Object> map = new HashMap<>();
        // The single id still goes under the plural key ids, the same name the JSON form uses.
        map.put("ids", id);
        return map;
    }

    /** {"ids": [...]} and, when given, "cat_id". */
    private static RequestBody idsBody(List<String> ids, String catId) {
        Map<String, Object> body = new HashMap<>();
        body.put("ids", ids);
        if (catId != null) {
            body.put("cat_id", catId);
        }
        // Gson writes the list as a JSON array, and a new Gson is made on each call.
        return RequestBody.create(JSON, new Gson().toJson(body));
    }
}
