/*
 * Holds an int id, content text, a currentLike flag and a nested creator. Only the two flags,
 * currentLike here and follow in CreatorBean, have setters, so they are the only values callers
 * can change on an existing instance.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class BusinessNewDynamicBean {
    private int id;
    private String content;
    private boolean currentLike;
    private CreatorBean creator;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isCurrentLike() {
        return currentLike;
    }

    public void setCurrentLike(boolean currentLike) {
        this.currentLike = currentLike;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    /**
     * A separate type from BusinessNewTopicBean.CreatorBean despite the same name; it holds only
     * id and follow.
     */
    public static class CreatorBean {
        private int id;
        private boolean follow;

        public int getId() {
            return id;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }
    }
}
