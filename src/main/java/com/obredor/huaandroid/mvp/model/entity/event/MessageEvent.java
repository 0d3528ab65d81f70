package com.obredor.huaandroid.mvp.model.entity.event;

/**
 * A general bus event: type is the event name (for example "Event_Comment_Delete") that
 * subscribers switch on, and content an optional payload. content stays null with the one-argument
 * constructor, and subscribers cast it to the type the poster put in.
 */
public class MessageEvent<T> {
    private String type;
    private T content;

    public MessageEvent(String type) {
        this.type = type;
    }

    public MessageEvent(String type, T content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
