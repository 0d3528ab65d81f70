/*
 * Serializable record of a topic item: ids (id, oid, topicId, user_id), a type, the author's
 * avatar and nick name, a comment nick name, content, a list of images, and like, reply, member
 * and trend counts with current_like. Every field has both a getter and a setter, so a caller can
 * build or adjust an instance field by field. Setters store what they are given with no check.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;
import java.util.List;

public class TopicTypeBean implements Serializable {
    private int id;
    private int type;
    private int oid;
    private int topicId;
    private int user_id;
    private String avatar;
    private String nick_name;
    private String comment_nick_name;
    private String content;
    /**
     * The declared type List is not itself Serializable, so the object serializes only if the list
     * assigned here is, as ArrayList is; a non-serializable list makes writing the object fail.
     */
    private List<String> images;
    private int like_count;
    /**
     * An int here, unlike TrendDetailBean, where current_like is a boolean, so values moved
     * between the two must be converted.
     */
    private int current_like;
    private int reply_count;
    private int member_count;
    private int trend_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getComment_nick_name() {
        return comment_nick_name;
    }

    public void setComment_nick_name(String comment_nick_name) {
        this.comment_nick_name = comment_nick_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the given reference without copying, so later changes to the passed list show through
     * getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getLike_count() {
        return like_count;
    }

    /**
     * Counts are plain ints with no check, so a negative value is kept as given; nothing updates
     * like_count when current_like changes.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getCurrent_like() {
        return current_like;
    }

    public void setCurrent_like(int current_like) {
        this.current_like = current_like;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public int getTrend_count() {
        return trend_count;
    }

    public void setTrend_count(int trend_count) {
        this.trend_count = trend_count;
    }
}
