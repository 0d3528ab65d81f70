/*
 * Model of a goods list: a filtered, paged query, plus requests that act on goods given either a
 * list of ids or a single id.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.TradeDataResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

public interface IMyStorageRackModel extends IBaseModel {
    /** marketId: "1" goods on the shelf, "0" off it, empty for all; empty filters are left out. */
    Observable<HttpResult<TradeDataResult>> getGoodsList(int page, int pageSize, String marketId, String keyword,
            String categoryId, String minPrice, String maxPrice, String brandCat);

    /**
     * getSaleXiaJiaGoods and postSaleShangJia each come in a list-of-ids form and a single-id
     * form.
     */
    Observable<HttpResult> getSaleXiaJiaGoods(List<String> ids);

    Observable<HttpResult> getSaleXiaJiaGoods(String id);

    Observable<HttpResult> postSaleShangJia(List<String> ids);

    Observable<HttpResult> postSaleShangJia(String id);

    Observable<HttpResult> getMoveForsaleToDeport(String id);

    /**
     * Moves the goods with these ids to the category catId.
     */
    Observable<HttpResult> getMoveGoodsToCategory(List<String> ids, String catId);
}
