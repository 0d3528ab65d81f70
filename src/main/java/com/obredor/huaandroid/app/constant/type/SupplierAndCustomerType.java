/*
 * Action codes (delete 0, update 1) and party codes (customer 1, supplier 2) overlap at 1, so keep
 * them apart; the labels pair with the party codes.
 */
package com.obredor.huaandroid.app.constant.type;

/**
 * 功能描述:客户和供应商 type    1添加编辑     0 删除
 */

public class SupplierAndCustomerType {
    public static final  int deleteType=0;//删除
    public static final  int UpdateType=1;//更新数据

    public static final  int SupplierType=2;//供应商
    public static final  int CustomerType=1;//客户


    public static final  String SupplierTypeName="供应商";
    public static final  String CustomerTypeName="客户";
}
