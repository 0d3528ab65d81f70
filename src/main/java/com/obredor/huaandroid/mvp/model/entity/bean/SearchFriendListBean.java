/*
 * Wraps a list of DataListBean search hits, each a member with memberid, name, head, phone and a
 * boolean is_friend; the list has a getter only.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class SearchFriendListBean {
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public static class DataListBean {
        private String memberid;
        private String name;
        private String head;
        private String phone;
        private boolean is_friend;

        public String getMemberid() {
            return memberid;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Named isIs_friend because the field itself already begins with is_; head has no getter
         * at all.
         */
        public boolean isIs_friend() {
            return is_friend;
        }
    }
}
