/*
 * Wraps just the list of members who liked something; null when never set.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class TrendToggleListBean {
    private List<LikeMembersBean> like_members;

    public List<LikeMembersBean> getLike_members() {
        return like_members;
    }
}
