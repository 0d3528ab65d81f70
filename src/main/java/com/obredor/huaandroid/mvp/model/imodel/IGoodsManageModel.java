/*
 * A paged list query filtered by status, name, sort and classify, and a delete that takes a List
 * of String ids plus a status String.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.List;

public interface IGoodsManageModel extends IBaseModel {
    Observable getGoodsList(int page, int status, String goodsName, int sort, int classify);
    Observable getDeteleGoods(List<String> goodsId,String goodsStatus);
}
