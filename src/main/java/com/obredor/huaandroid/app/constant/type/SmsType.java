/*
 * Digit-string codes "1" to "6" naming why an SMS code is requested, from registration through the
 * code check.
 */
package com.obredor.huaandroid.app.constant.type;

/**
 * ------------------------------------------------------------------
 *
 * 1.注册，2.登录，3.微信绑定，4.忘记登录密码，5.修改登录密码，6.校验验证码
 * ------------------------------------------------------------------
 */
public class SmsType {

    /**
     * Compare with equals: "1".equals(1) is false, since an Integer is never equal to a String.
     */
    public static final String SmsType_Register = "1";
    public static final String SmsType_Login = "2";
    public static final String SmsType_WX_Bind = "3";
    public static final String SmsType_FindLoginPwd = "4";
    public static final String SmsType_UpdateLoginPwd = "5";
    public static final String SmsType_Check_code = "6";


}
