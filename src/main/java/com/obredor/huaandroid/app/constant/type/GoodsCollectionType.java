/*
 * Int codes for goods type and for status filters, plus two private int fields that start at 0.
 */
package com.obredor.huaandroid.app.constant.type;

/**
 * ------------------------------------------------------------------
 *
 * 0:普通商品(供应商、个人铺分为普通商品和批次商品，用于赋值商品类型)
 * 1:品牌商品（用于赋值商品类型）
 * 0.全部；1.在售商品；2.暂停商品；3.缺货（用于赋值状态类型）
 *
 * ------------------------------------------------------------------
 */
public  class GoodsCollectionType {



    public static final int goodsType_public= 0;
    public static final int goodsType_Brand= 1;

    private int  goodsType=0;



    /**
     * Status codes share the values 0 and 1 with the goods-type codes, so keep the two sets apart.
     */
    public static final int statusType_All= 0;
    public static final int statusType_Xiaoshou= 1;
    public static final int statusType_Delete= 2;
    public static final int statusType_Empty= 3;


    private int  status=0;
}
