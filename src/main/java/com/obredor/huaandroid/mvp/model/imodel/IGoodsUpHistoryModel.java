/*
 * One paged query is filtered by status, name, and a start and end time given as Strings.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IGoodsUpHistoryModel extends IBaseModel {
    Observable getHistoryGoodsList(int page,int status,String goodsName,String stime, String etime);
}
