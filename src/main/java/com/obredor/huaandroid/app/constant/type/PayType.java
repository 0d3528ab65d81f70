/*
 * String keys for payment method and int codes for recharge kind and withdrawal progress; wallet
 * and underline match OrderStateType's payment keys.
 */
package com.obredor.huaandroid.app.constant.type;

/**
 * --------------------------------------------------
 *
 * 钱包余额充值
 *
 *  代理充值、现金充值
 *
 * --------------------------------------------------
 */
public class PayType {


    public static final String PayType_Wallet = "wallet";

    public static final String PayType_UnderLine = "underline";
    public static final String PayType_All = "all";

    /**
     * Unlike the lowercase keys, the WeChat value repeats its own field name rather than "weixin".
     */
    public static final String PayType_WX = "PayType_WX";

    public static final int Recharge_XianJin= 0;


    public static final int Recharge_Daili= 1;

    public static final int MoneyReflect_apply= 1;
    public static final int MoneyReflect_wait= 2;
    public static final int MoneyReflect_sure= 3;
}
