/*
 * Read-only holder of one int, topicId, exposed by a single getter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class CreateTopicReslutBean {
    private int topicId;

    public int getTopicId() {
        return topicId;
    }
}
