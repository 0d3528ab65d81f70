package com.obredor.huaandroid.mvp.model.entity.event;

/**
 * Posted after a topic image was replaced. type 1 is the head image and 2 the background; url is
 * the new image's path or address.
 */
public class TopicImageChangeEvent {
    private int type;
    private String url;

    public TopicImageChangeEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
