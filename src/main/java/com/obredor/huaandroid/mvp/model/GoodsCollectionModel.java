package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IGoodsCollectionModel;

/** The collected goods screen's model; its interface declares no request. */
public class GoodsCollectionModel implements IGoodsCollectionModel {
}
