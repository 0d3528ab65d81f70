/*
 * Wraps a list of DataListBean entries, each with an id, name, head and an int needJoinConfirm
 * value. The outer list has only a getter and is null unless assigned, while entries can be built
 * field by field through their setters.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class RecommendedCircleBean {
    private java.util.List<DataListBean> data_list;

    public java.util.List<DataListBean> getData_list() {
        return data_list;
    }

    /**
     * Only id and name have getters; head and needJoinConfirm are written by setters but nothing
     * in this class reads them back.
     */
    public static class DataListBean {
        private String id;
        private String name;
        private String head;
        private int needJoinConfirm;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setNeedJoinConfirm(int needJoinConfirm) {
            this.needJoinConfirm = needJoinConfirm;
        }
    }
}
