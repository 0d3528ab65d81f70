/*
 * Asks UserService for one page of group join requests, sending pageNo as page and pageSize as
 * page_size.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IApplyJoinCicleListModel;
import com.obredor.huaandroid.mvp.model.entity.GroupRequestListBean;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class ApplyJoinCicleListModel implements IApplyJoinCicleListModel {

    @Override
    public Observable<HttpResult<List<GroupRequestListBean>>> groupRequestList(int pageNo, int pageSize) {
        // A fresh map per call, so nothing carries over between requests. pageNo goes as given,
        // with no shift between zero-based and one-based counting.
        Map<String, Object> query = new java.util.HashMap<>();
        query.put("page", pageNo);
        query.put("page_size", pageSize);
        return DevRing.httpManager().getService(UserService.class).groupRequestList(query);
    }
}
