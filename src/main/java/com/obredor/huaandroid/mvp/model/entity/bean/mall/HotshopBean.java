package com.obredor.huaandroid.mvp.model.entity.bean.mall;

/**
 * The hot shop list reply. No member of it or of DataBean is read in this code.
 */
public class HotshopBean {

    public static class DataBean {
    }
}
