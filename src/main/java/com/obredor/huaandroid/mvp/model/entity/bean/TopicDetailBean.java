/*
 * Serializable detail of a topic: id, name, head, background, member, trend and relay counts, six
 * boolean flags, the creator and a linked group chat. Only background can be replaced after
 * creation; every other field has a getter and no setter. The nested CreatorBean and GroupchatBean
 * also implement Serializable, which the outer class depends on, because it holds them as
 * non-transient fields; serializing a TopicDetailBean with a non-null creator or groupchat of a
 * non-serializable type would throw NotSerializableException.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class TopicDetailBean implements Serializable {
    private int id;
    private String name;
    private String head;
    private String background;
    private int member_count;
    private int trend_count;
    private int relay_count;
    private boolean is_creator;
    private boolean is_manage;
    private boolean is_follow;
    private boolean is_can_join;
    private boolean is_show_join;
    private boolean have_my_trends;
    /**
     * Null unless assigned, so check it before reading nick_name or avatar.
     */
    private CreatorBean creator;
    /**
     * Null unless assigned, so check it before reading its session_id.
     */
    private GroupchatBean groupchat;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getMember_count() {
        return member_count;
    }

    public int getTrend_count() {
        return trend_count;
    }

    public int getRelay_count() {
        return relay_count;
    }

    public boolean isIs_creator() {
        return is_creator;
    }

    public boolean isIs_manage() {
        return is_manage;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public boolean isIs_can_join() {
        return is_can_join;
    }

    public boolean isIs_show_join() {
        return is_show_join;
    }

    public boolean isHave_my_trends() {
        return have_my_trends;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    public GroupchatBean getGroupchat() {
        return groupchat;
    }

    public static class CreatorBean implements Serializable {
        private int id;
        private String nick_name;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class GroupchatBean implements Serializable {
        private int id;
        private String name;
        /**
         * The chat carries both its own int id and a separate int session_id; the two are not
         * interchangeable.
         */
        private int session_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSession_id() {
            return session_id;
        }
    }
}
