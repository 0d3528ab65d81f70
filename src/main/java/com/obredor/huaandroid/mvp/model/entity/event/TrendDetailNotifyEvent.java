package com.obredor.huaandroid.mvp.model.entity.event;

/**
 * Sent from a trend detail page shown inside a topic page to its host. type 1 follows a sent
 * comment, 2 carries the liked state in value, 6 carries a reply hint in msg and 7 the enabled
 * state of the like button in value. fromTopicIndex is true at every post site, since each one
 * posts only in topic-index mode; no subscriber reads it.
 */
public class TrendDetailNotifyEvent {
    private int type;
    private boolean fromTopicIndex;
    private boolean value;
    private String msg;

    public TrendDetailNotifyEvent(int type, boolean fromTopicIndex) {
        this.type = type;
        this.fromTopicIndex = fromTopicIndex;
    }

    public TrendDetailNotifyEvent(int type, boolean fromTopicIndex, boolean value) {
        this.type = type;
        this.fromTopicIndex = fromTopicIndex;
        this.value = value;
    }

    /**
     * With this constructor value stays false.
     */
    public TrendDetailNotifyEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }
}
