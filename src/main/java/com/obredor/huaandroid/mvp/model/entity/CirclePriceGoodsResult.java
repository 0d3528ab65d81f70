package com.obredor.huaandroid.mvp.model.entity;

import java.util.List;

/** One page of a circle price's goods, each at the circle's price. */
public class CirclePriceGoodsResult {
    private List<GoodsBean> data_list;

    public List<GoodsBean> getData_list() {
        return data_list;
    }

    public static class GoodsBean {
        private String id;
        private String title;
        private String price;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
