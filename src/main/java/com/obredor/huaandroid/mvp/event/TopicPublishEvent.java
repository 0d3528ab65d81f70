package com.obredor.huaandroid.mvp.event;

/**
 * Marker event with no fields. Its class alone tells subscribers that a topic was published; they
 * refresh their lists.
 */
public class TopicPublishEvent {
}
