/*
 * One request takes two integer ids and returns a raw, untyped RxJava Observable.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IExtensionManagerModel extends IBaseModel {
    //分销裂变预览
    Observable getFissionschemeslist(int goods_id,int fission_goods_id);
}
