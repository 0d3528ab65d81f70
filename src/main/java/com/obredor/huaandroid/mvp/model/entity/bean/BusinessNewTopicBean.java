/*
 * Holds one topic card (BusinessNewResult's topicBean): the post content, its images and creation
 * time, like, reply and relay counts, a nested creator, a topic dictionary and a list of member
 * heads. The three counts and currentLike have setters, as does CreatorBean's follow flag, so a
 * caller can adjust those values on the existing instance; every other field is fixed once filled.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class BusinessNewTopicBean {
    private int id;
    private String content;
    private List<String> images;
    private long createTimestamp;
    private boolean currentLike;
    private int likeCount;
    private int replyCount;
    private int relayCount;
    private CreatorBean creator;
    private TopicDictBean topicDict;
    /**
     * getMemberHeadList returns this stored list, not a copy.
     */
    private List<MemberHeadsBean> memberHeadList;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public boolean isCurrentLike() {
        return currentLike;
    }

    /**
     * The like flag and likeCount have separate setters, and updating one never touches the other,
     * so a caller toggling a like must set both.
     */
    public void setCurrentLike(boolean currentLike) {
        this.currentLike = currentLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getRelayCount() {
        return relayCount;
    }

    public void setRelayCount(int relayCount) {
        this.relayCount = relayCount;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    public TopicDictBean getTopicDict() {
        return topicDict;
    }

    public List<MemberHeadsBean> getMemberHeadList() {
        return memberHeadList;
    }

    /**
     * The creator's follow flag can be changed in place; the id, nickName and avatar cannot.
     */
    public static class CreatorBean {
        private int id;
        private String nickName;
        private String avatar;
        private boolean follow;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }
    }

    /**
     * The nested topic record: its id, name, head, trendCount and memberCount, all read-only.
     */
    public static class TopicDictBean {
        private int id;
        private String name;
        private String head;
        private int trendCount;
        private int memberCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public int getTrendCount() {
            return trendCount;
        }

        public int getMemberCount() {
            return memberCount;
        }
    }
}
