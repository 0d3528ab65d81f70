package com.obredor.huaandroid.mvp.model.entity.bean;

public class BusinessNewResult {
    private String type;
    private BusinessNewTopicBean topicBean;

    public String getType() {
        return type;
    }

    public BusinessNewTopicBean getTopicBean() {
        return topicBean;
    }
}
