package com.obredor.huaandroid.mvp.model.entity.bean.mall;

import com.obredor.huaandroid.mvp.model.entity.bean.ShopDataListBean;

import java.util.List;

/**
 * The hot shop list reply: one page of shops and the number of pages.
 */
public class HotshopBean {

    public static class DataBean {
        private int total_pages;
        private List<ShopDataListBean> data_list;

        public int getTotal_pages() {
            return total_pages;
        }

        public List<ShopDataListBean> getData_list() {
            return data_list;
        }
    }
}
