package com.obredor.huaandroid.mvp.model.entity.bean;

public class TradeDataResult {
    private int total_pages;

    public int getTotal_pages() {
        return total_pages;
    }

    public static class CategoryBean {
    }

    public static class DeportBean {
    }
}
