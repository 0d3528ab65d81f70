package com.obredor.huaandroid.wxapi.bean;

/**
 * The bus event carrying a WeChat callback result to its subscribers. No member is read from it
 * in this code.
 */
public class WeiXin {
}
