package com.obredor.huaandroid.mvp.model.entity.bean.cart;

import java.util.List;

/**
 * A list of goods lines grouped by shop (a cart, or the collected goods), with its page count.
 */
public class CartEntity {
    private List<CartShopBean> data_list;
    private int total_pages;

    public List<CartShopBean> getData_list() {
        return data_list;
    }
}
