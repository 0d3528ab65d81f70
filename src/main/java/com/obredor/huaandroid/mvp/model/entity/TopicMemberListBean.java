package com.obredor.huaandroid.mvp.model.entity;

import com.obredor.huaandroid.mvp.model.entity.bean.TopicMemberBean;

import java.util.List;

/**
 * The members of a topic (owner first, then managers, then the others).
 */
public class TopicMemberListBean {
    private List<TopicMemberBean> list;

    public List<TopicMemberBean> getList() {
        return list;
    }
}
