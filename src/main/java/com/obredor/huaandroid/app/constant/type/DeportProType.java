/*
 * Chinese label strings for purchase, sales, self-use and production bills added to the depot.
 */
package com.obredor.huaandroid.app.constant.type;

/**
 * 功能描述:添加到仓物
 */

public class DeportProType {
    public static final String  type_caigou="采购单";
    public static final String  type_xiaoshou="销售单";
    public static final String  type_selfuse="自用单";
    public static final String  type_shengchan="生产单";
}
