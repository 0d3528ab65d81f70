/*
 * Marks whether the installation check leads to paying (buyer) or accepting the order (seller).
 */
package com.obredor.huaandroid.app.constant.type;

import java.io.Serializable;

public  enum OrderInstallCheckEnum implements Serializable {
    // 如果选择线上安装：跳转立即支付
    ORDER_INSTALL_CHECK_Buy,
    // 如果选择线上安装：跳转确认接单
    ORDER_INSTALL_CHECK_Sell;

}
