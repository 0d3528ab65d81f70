package com.obredor.huaandroid.wxapi.bean;

/**
 * The user-info reply of the WeChat call. Field names follow the reply's JSON keys; age reads 0
 * when the reply leaves it out.
 */
public class WeiXinInfo {
    private String nickname;
    private int age;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
