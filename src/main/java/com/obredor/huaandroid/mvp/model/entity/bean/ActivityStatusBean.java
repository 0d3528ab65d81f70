package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * Callers read these fields directly, so they are public.
 */
public class ActivityStatusBean {
    public int status;
    public int luck_draw;
    public String url;
    public String app;
    public String banner_url;
}
