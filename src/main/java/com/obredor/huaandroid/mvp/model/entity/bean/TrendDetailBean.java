/*
 * Detail of one trend post: its id, its topic's id, name and image, content and an image list, a
 * long create_time, flags for hot, creator, manager and the viewer's like, several counts, a
 * CreatorBean author and a list of member heads. On the outer class only is_hot, current_like and
 * the like, reply, relay and creator-reply counts have setters; the creator adds a setter for
 * is_follow. Every other value has a getter only and stays as first assigned.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class TrendDetailBean {
    private int id;
    private int topic_id;
    private String topic_name;
    private String topic_img;
    private String content;
    private List<String> imgs;
    /**
     * A long, unlike the String create_time of ProjectFileBean, so it can be compared numerically
     * without parsing.
     */
    private long create_time;
    private boolean is_hot;
    private boolean is_creator;
    private boolean is_manage;
    /**
     * A boolean here, while TopicTypeBean holds current_like as an int.
     */
    private boolean current_like;
    private int like_count;
    private int reply_count;
    private int relay_count;
    private int hot_reply_count;
    private int creator_reply_count;
    private int all_trend_count;
    private int members_count;
    private CreatorBean creator;
    /**
     * members_count is stored on its own, so it need not equal this list's size, which is zero or
     * null when no heads are given.
     */
    private List<MemberHeadListBean> member_head_list;

    public int getId() {
        return id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopic_img() {
        return topic_img;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public long getCreate_time() {
        return create_time;
    }

    public boolean isIs_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public boolean isIs_creator() {
        return is_creator;
    }

    public boolean isIs_manage() {
        return is_manage;
    }

    public boolean isCurrent_like() {
        return current_like;
    }

    /**
     * Nothing ties current_like to like_count; when a like is toggled, both must be set, each by
     * its own call.
     */
    public void setCurrent_like(boolean current_like) {
        this.current_like = current_like;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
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

    /**
     * Has a getter but no setter, unlike reply_count and creator_reply_count, so it keeps its
     * first value.
     */
    public int getHot_reply_count() {
        return hot_reply_count;
    }

    public int getCreator_reply_count() {
        return creator_reply_count;
    }

    public void setCreator_reply_count(int creator_reply_count) {
        this.creator_reply_count = creator_reply_count;
    }

    public int getAll_trend_count() {
        return all_trend_count;
    }

    public int getMembers_count() {
        return members_count;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    public List<MemberHeadListBean> getMember_head_list() {
        return member_head_list;
    }

    /**
     * A type separate from TopicDetailBean.CreatorBean: it adds an is_follow flag with a setter
     * and does not implement Serializable.
     */
    public static class CreatorBean {
        private int id;
        private String nick_name;
        private String avatar;
        private boolean is_follow;

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }
    }

    /**
     * Each entry pairs an int id with a head string; both have setters, so entries can be built in
     * code.
     */
    public static class MemberHeadListBean {
        private int id;
        private String head;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }
    }
}
