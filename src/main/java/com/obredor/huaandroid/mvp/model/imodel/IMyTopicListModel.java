package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * Model of the user's own topic posts: a page of them, like/unlike, delete.
 */
public interface IMyTopicListModel extends IBaseModel {

    Observable<HttpResult<List<TrendDetailBean>>> getTrendList(int page, int pageSize, int type);

    Observable<HttpResult<Object>> trendLikeToggle(int trendId, int operate);

    Observable<HttpResult<Object>> deleteTrend(int trendId);
}
