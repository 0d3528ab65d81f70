package com.obredor.huaandroid.app.constant.type;

/**
 * @des   需要判断的支付方式
 */

public enum  OrderPayTypeEnum {
    /**
     * 微信
     */
    Order_Pay_Wx,
    /**
     * 钱包
     */
    Order_Pay_Wallet,
    /**
     * 线下
     */
    Order_Pay_Underline,
    /**
     * 钱包和线下
     */
    Order_Pay_Wallet_And_Underlune,
}
