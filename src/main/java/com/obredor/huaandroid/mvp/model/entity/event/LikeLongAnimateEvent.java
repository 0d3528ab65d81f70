package com.obredor.huaandroid.mvp.model.entity.event;

/**
 * A long-press like animation step. type 0 starts the animation and 1 ends it. location is the
 * on-screen anchor (x, y) and is held by reference, not copied. eventId is the liked item's id and
 * eventType its kind (1 trend, 2 comment), which together key the stored help value.
 */
public class LikeLongAnimateEvent {
    private int[] location;
    private int type;
    private int eventId;
    private int eventType;

    public LikeLongAnimateEvent(int[] location, int type, int eventId, int eventType) {
        this.location = location;
        this.type = type;
        this.eventId = eventId;
        this.eventType = eventType;
    }

    public int[] getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public int getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }
}
