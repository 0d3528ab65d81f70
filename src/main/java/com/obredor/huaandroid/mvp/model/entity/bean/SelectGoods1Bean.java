/*
 * A type with no fields or methods; instances carry no data.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class SelectGoods1Bean {
}
