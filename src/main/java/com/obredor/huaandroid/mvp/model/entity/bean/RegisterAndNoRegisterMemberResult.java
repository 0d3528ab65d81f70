/*
 * Holds two lists of members: register entries, which carry a member id, name, head, phone, phone
 * name and an int is_follow, and noregister entries, which hold only a phone and a name. Both
 * lists have getters and no setters, so each is null unless assigned from outside the class. Code
 * reading a member must know which list it came from, since the two entry types share no common
 * base.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class RegisterAndNoRegisterMemberResult {
    private List<RegisterBean> register;
    private List<NoRegisterBean> noregister;

    public List<RegisterBean> getRegister() {
        return register;
    }

    public List<NoRegisterBean> getNoregister() {
        return noregister;
    }

    public static class RegisterBean {
        private String memberid;
        private String name;
        private String head;
        private String phone;
        private String phonename;
        private int is_follow;

        public String getMemberid() {
            return memberid;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhonename() {
            return phonename;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * The only setter in RegisterBean, so is_follow is the one value that can change after
         * creation; head is stored but has no getter.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }

    public static class NoRegisterBean {
        private String phone;
        private String name;

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }
    }
}
