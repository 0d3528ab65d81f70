/*
 * Int codes for banner kinds, with 0 meaning none.
 */
package com.obredor.huaandroid.app.constant.type;

public  class BannerType {
    public static final int None= 0;
    public static final int PersonalShop= 1;
    public static final int Forsale= 2;//1代表个人小铺，2代表供应商
}
