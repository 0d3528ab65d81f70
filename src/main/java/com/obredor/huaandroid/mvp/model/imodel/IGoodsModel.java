/*
 * One request takes no arguments and returns a raw, untyped RxJava Observable.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IGoodsModel extends IBaseModel {
    Observable getCatelogList();
}
