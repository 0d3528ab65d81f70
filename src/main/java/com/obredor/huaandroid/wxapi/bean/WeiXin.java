package com.obredor.huaandroid.wxapi.bean;

/**
 * The bus event carrying a WeChat callback result to its subscribers: which kind of request it
 * answers (type), WeChat's error code (0 when it went through) and, for a login, the
 * authorisation code.
 */
public class WeiXin {
    /** type of the answer to a login authorisation. */
    public static final int TYPE_LOGIN = 1;

    private int type;
    private int errCode;
    private String code;

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
