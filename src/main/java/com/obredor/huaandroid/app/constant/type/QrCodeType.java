package com.obredor.huaandroid.app.constant.type;

/**
 * @des   添加好友    扫描商品二维码    加入企业邀请   加入组聊天  个人店铺二维码
 */

public class QrCodeType {

    /**
     * Codes run from 1 to 6; 0 matches no QR type.
     */
    public static final int addFriend=1;//添加好友
    public static final int joinCompanyInvite=2;//加入企业邀请
    public static final int productDetail=3;//扫描商品二维码
    public static final int joinGroupChat=4;//加入组聊天
    public static final int personal_shop=5;//个人店铺二维码
    public static final int qrcodelogin=6;//PC+运营后台二维码登陆
}
