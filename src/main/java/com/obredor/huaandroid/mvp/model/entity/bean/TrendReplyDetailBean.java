/*
 * Models one reply thread: the main reply with its counters and author, the replies under it as
 * ChildDataBean entries, and the members who liked it. Every field is private and most have
 * getters only. Setters exist just for the like flag and the like, reply and relay counts, so
 * those can change on the held object while the rest stays as read. Unset int and boolean fields
 * read as 0 and false, and unset lists and objects read as null.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class TrendReplyDetailBean {
    private MainReplyDictBean main_reply_dict;
    private List<ChildDataBean> child_data;
    private List<LikeMembersBean> like_members;

    public MainReplyDictBean getMain_reply_dict() {
        return main_reply_dict;
    }

    public List<ChildDataBean> getChild_data() {
        return child_data;
    }

    public List<LikeMembersBean> getLike_members() {
        return like_members;
    }

    /**
     * The main reply. setIs_like and setLike_member_count are independent: flipping is_like leaves
     * like_member_count as it was, so code that toggles a like must update both, for example false
     * with 4 becomes true with 5.
     */
    public static class MainReplyDictBean {
        private int id;
        private int floor_no;
        private String content;
        private long create_time;
        private boolean is_creator;
        private boolean is_hot;
        private boolean is_like;
        private int like_member_count;
        private int reply_count;
        private int relay_count;
        private CreatorBean creator;

        public int getId() {
            return id;
        }

        public int getFloor_no() {
            return floor_no;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public boolean isIs_creator() {
            return is_creator;
        }

        public boolean isIs_hot() {
            return is_hot;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        public int getLike_member_count() {
            return like_member_count;
        }

        public void setLike_member_count(int like_member_count) {
            this.like_member_count = like_member_count;
        }

        public int getReply_count() {
            return reply_count;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public int getRelay_count() {
            return relay_count;
        }

        public void setRelay_count(int relay_count) {
            this.relay_count = relay_count;
        }

        public CreatorBean getCreator() {
            return creator;
        }
    }

    /**
     * A reply under the main one; it carries no floor_no or create_time, and no counts other than
     * likes.
     */
    public static class ChildDataBean {
        private int id;
        private String content;
        private boolean is_like;
        private int like_member_count;
        private CreatorBean creator;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        public int getLike_member_count() {
            return like_member_count;
        }

        public void setLike_member_count(int like_member_count) {
            this.like_member_count = like_member_count;
        }

        public CreatorBean getCreator() {
            return creator;
        }
    }

    /**
     * Shared by MainReplyDictBean and ChildDataBean. It is a different type from
     * TrendReplyListBean.CreatorBean even though the fields match, so one cannot be assigned to
     * the other.
     */
    public static class CreatorBean {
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
}
