/*
 * One call: a page of circle join requests, chosen by page number and page size, answered as a
 * list inside an HttpResult.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.model.entity.GroupRequestListBean;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface IApplyJoinCicleListModel extends IBaseModel {

    Observable<HttpResult<List<GroupRequestListBean>>> groupRequestList(int pageNo, int pageSize);
}
