package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class BrandsCollectResult {
    private List<DataListBean> data_list;
    private int total_pages;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public static class DataListBean {
    }
}
