/*
 * Model with one request that takes no arguments and returns a list of MyLableBean, wrapped in an
 * HttpResult.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

public interface IMyLableModel extends IBaseModel {

    Observable<HttpResult<List<MyLableBean>>> getMyLableList();
}
