package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

/** My circles: those I created and those I joined. */
public class MyGroupListBean {
    private List<GroupChatDataBean> create_list;
    private List<GroupChatDataBean> join_list;

    public List<GroupChatDataBean> getCreate_list() {
        return create_list;
    }

    public List<GroupChatDataBean> getJoin_list() {
        return join_list;
    }
}
