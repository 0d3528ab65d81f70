package com.obredor.huaandroid.app.constant.type;

/**
 * @des 登陆 和 忘记密码类型
 */

public class RegisterType {
    // 在登陆界面点击忘记密码   回退
    public static final String RegisterType_Login="3";
    // 在设置界面的登陆&安全-修改密码  回退
    public static final String RegisterType_Phone="2";
    // 在设置登陆界面的  其余页面的 回退
    public static final String RegisterType_Pwd="1";

}
