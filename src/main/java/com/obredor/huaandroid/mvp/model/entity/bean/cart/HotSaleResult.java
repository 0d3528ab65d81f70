package com.obredor.huaandroid.mvp.model.entity.bean.cart;

/**
 * Reply payload that callers only pass on; no member is read from it in this code.
 */
public class HotSaleResult {
}
