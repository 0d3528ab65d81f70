package com.obredor.huaandroid.mvp.model.entity.bean.circleprice;

import java.io.Serializable;

/**
 * The circle price list reply; its entries are DataListBean.
 */
public class NewCirclePriceResult {

    /** One circle price: its id, name and how many members it holds. */
    public static class DataListBean implements Serializable {
        private String id;
        private String name;
        private int member_count;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getMember_count() {
            return member_count;
        }
    }
}
