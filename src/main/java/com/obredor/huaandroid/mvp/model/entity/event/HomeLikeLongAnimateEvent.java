package com.obredor.huaandroid.mvp.model.entity.event;

/**
 * A long-press like animation step on the home list. type 0 starts the animation and 1 ends it.
 * location is the on-screen anchor (x, y), held by reference. eventId is the trend's id.
 */
public class HomeLikeLongAnimateEvent {
    private int[] location;
    private int type;
    private int eventId;

    public HomeLikeLongAnimateEvent(int[] location, int type, int eventId) {
        this.location = location;
        this.type = type;
        this.eventId = eventId;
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
}
