/*
 * Holds a list of DataListBean entries and an int total_pages, both exposed through getters only.
 * The list is returned as stored, not copied, and each entry's text fields are read-only.
 */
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

    /** A collected brand (shop): its member id, name and head image. */
    public static class DataListBean {
        private String id;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
