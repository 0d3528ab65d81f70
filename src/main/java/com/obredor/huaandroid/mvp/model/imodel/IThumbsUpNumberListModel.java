package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendToggleListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IThumbsUpNumberListModel extends IBaseModel {
    /** The members of a post by toggle type (1 the likers), one page. */
    Observable<HttpResult<TrendToggleListBean>> trendToggleList(int trendId, int toggleType, int page, int pageSize);

    Observable<HttpResult> toggleFollow(String followId, String opType);
}
