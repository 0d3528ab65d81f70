package com.obredor.huaandroid.mvp.model.entity.bean;

/** The new notifications of the user's topics: comments, likes, forwards and fans, and all of them (count). */
public class HelperAddNumberBean {
    private int count;
    private int reply_count;
    private int like_count;
    private int forward_count;
    private int fans_count;

    public int getCount() {
        return count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getForward_count() {
        return forward_count;
    }

    public int getFans_count() {
        return fans_count;
    }
}
