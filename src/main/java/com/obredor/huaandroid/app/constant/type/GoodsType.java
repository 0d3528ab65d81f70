/*
 * Mixes two Chinese listing-state labels for shelved and unshelved goods with int codes choosing
 * between paying now (0) and adding to the cart (1).
 */
package com.obredor.huaandroid.app.constant.type;

/**
 * ------------------------------------------------------------------
 *
 * 商品类型
 *
 * 已上架
 * 已下架
 * ------------------------------------------------------------------
 */
public  class GoodsType {
    public static final String goodsType_yishangjia = "已上架";

    public static final String goodsType_yixiajia = "已下架";

    // 立即支付
    public static final int  goodsType_now_to_by=0;

    // 添加到购物车
    public static final int  goodsType_cart_to_by=1;

}
