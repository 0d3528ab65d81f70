/*
 * Wraps a list of DataListBean entries, each a member with memberid, name, head and an int
 * is_follow value; the list has a getter only.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class RecommendedFriendsBean {
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public static class DataListBean {
        private String memberid;
        private String name;
        private String head;
        private int is_follow;

        public String getMemberid() {
            return memberid;
        }

        public String getName() {
            return name;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * The only setter on an entry, so is_follow is the one value that can change after
         * creation; head is stored but has no getter.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
