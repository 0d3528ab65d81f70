package com.obredor.huaandroid.wxapi.bean;

/**
 * The access-token reply of the WeChat OAuth call. Field names follow the reply's JSON keys.
 */
public class WeiXinToken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
