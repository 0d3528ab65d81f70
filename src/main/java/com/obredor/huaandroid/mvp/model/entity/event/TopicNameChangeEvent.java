package com.obredor.huaandroid.mvp.model.entity.event;

/**
 * Posted after a topic was renamed. name is the new name.
 */
public class TopicNameChangeEvent {
    private String name;

    public TopicNameChangeEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
