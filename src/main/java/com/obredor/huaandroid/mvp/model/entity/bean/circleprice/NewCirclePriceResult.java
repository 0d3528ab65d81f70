package com.obredor.huaandroid.mvp.model.entity.bean.circleprice;

/**
 * The circle price list reply. Callers use only the entry type DataListBean, and read no member
 * of it.
 */
public class NewCirclePriceResult {

    public static class DataListBean {
    }
}
