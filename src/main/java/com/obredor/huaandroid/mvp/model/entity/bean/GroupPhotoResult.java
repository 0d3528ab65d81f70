/*
 * Holds a count and a list of PhotoBean entries, each with an int id and a url string.
 * getData_list returns the stored list itself, which is null if none was set.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class GroupPhotoResult {
    private int count;
    private List<PhotoBean> data_list;

    public List<PhotoBean> getData_list() {
        return data_list;
    }

    /**
     * Each PhotoBean pairs a numeric id with its url string, both read-only.
     */
    public static class PhotoBean {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
