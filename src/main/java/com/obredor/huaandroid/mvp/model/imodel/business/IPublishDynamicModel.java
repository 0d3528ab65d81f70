/*
 * Model of posting a dynamic: the whole post goes as one prebuilt OkHttp RequestBody.
 */
package com.obredor.huaandroid.mvp.model.imodel.business;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface IPublishDynamicModel extends IBaseModel {
    Observable<HttpResult<Object>> publishDynamic(RequestBody requestBody);
}
