package com.obredor.huaandroid.app.constant.type;

/**
 * @des 分享的状态
 */

public enum ShearStatusType {
    //分享到应用内圈子
    SHEAR_TO_Trad_Circle,
    //分享给微信好友
    SHEAR_TO_WX_Friend,
    //分享到微信朋友圈
    SHEAR_TO_WX_Circle,
    //获取二维码
    SHEAR_TO_2Code;

}
