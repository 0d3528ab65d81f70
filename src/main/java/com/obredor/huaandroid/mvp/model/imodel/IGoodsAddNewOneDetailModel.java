/*
 * One upload takes a java.io.File and returns a raw, untyped Observable.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.io.File;

public interface IGoodsAddNewOneDetailModel extends IBaseModel {
    Observable uploadFile(File file);
}
