/*
 * An empty class; it declares no fields, constructors or methods.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class HistoryGoodsListResult {
}
