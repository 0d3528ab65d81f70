/*
 * Declares only a nested RegisterBean: a member with an int memberid, a name, a phone and an int
 * is_follow that alone can be changed.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class RegisterMembersResult {
    public static class RegisterBean {
        /**
         * An int here, while RegisterAndNoRegisterMemberResult.RegisterBean holds memberid as a
         * String.
         */
        private int memberid;
        private String name;
        private String phone;
        private int is_follow;

        public int getMemberid() {
            return memberid;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
