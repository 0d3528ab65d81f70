/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Event bus on EventBus.getDefault().
 */
public class EventBusManager {

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
