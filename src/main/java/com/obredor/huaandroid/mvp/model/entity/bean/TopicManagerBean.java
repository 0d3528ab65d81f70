/*
 * Holds topic settings: name, head, background, an int type and three booleans, can_search,
 * join_check and auto_join, all with getters only.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class TopicManagerBean {
    private String name;
    private String head;
    private String background;
    private int type;
    private boolean can_search;
    private boolean join_check;
    private boolean auto_join;

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getBackground() {
        return background;
    }

    public int getType() {
        return type;
    }

    public boolean isCan_search() {
        return can_search;
    }

    public boolean isJoin_check() {
        return join_check;
    }

    public boolean isAuto_join() {
        return auto_join;
    }
}
