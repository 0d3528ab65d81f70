/*
 * Fetches one page of circle price entries through ApiService, using paging arguments and a search
 * key.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IShareCircleModel;
import com.ljy.devring.DevRing;

import java.util.List;

import io.reactivex.Observable;

/**
 * Lists the user's circle prices.
 */
public class ShareCircleModel implements IShareCircleModel {

    @Override
    public Observable<HttpResult<List<NewCirclePriceResult.DataListBean>>> getNewCirclePrices(int curPage, int pageSize,
                                                                                          int totalPages, String searchKey) {
        // All four values go to the service as separate arguments, totalPages included, rather
        // than in a map.
        return DevRing.httpManager().getService(ApiService.class).getNewCirclePrices(curPage, pageSize, totalPages, searchKey);
    }
}
