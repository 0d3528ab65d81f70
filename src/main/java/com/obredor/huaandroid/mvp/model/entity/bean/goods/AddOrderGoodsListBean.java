package com.obredor.huaandroid.mvp.model.entity.bean.goods;

/**
 * Posted on the bus as an event; no member is read from it in this code.
 */
public class AddOrderGoodsListBean {
}
