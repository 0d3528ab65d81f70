package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

/**
 * A page of the seller's shelf: the goods (data_list), the seller's categories and depots to move
 * goods to, and the page count.
 */
public class TradeDataResult {
    private int total_pages;
    private List<ForsaleBean> data_list;
    private List<CategoryBean> categorys;
    private List<DeportBean> deports;

    public int getTotal_pages() {
        return total_pages;
    }

    public List<ForsaleBean> getData_list() {
        return data_list;
    }

    public List<CategoryBean> getCategorys() {
        return categorys;
    }

    /** One goods item on the shelf; sale_price is decimal text, is_shelf whether it is on sale. */
    public static class ForsaleBean {
        private String id;
        private String title;
        private String sale_price;
        private String danwei;
        private boolean is_shelf;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getDanwei() {
            return danwei;
        }

        public boolean isIs_shelf() {
            return is_shelf;
        }
    }

    public static class CategoryBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class DeportBean {
        private String id;
        private String name;

        public String getName() {
            return name;
        }
    }
}
