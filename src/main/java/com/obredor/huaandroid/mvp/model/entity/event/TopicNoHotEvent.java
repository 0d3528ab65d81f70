/*
 * Fieldless marker class with no data, so only its type can signal anything.
 */
package com.obredor.huaandroid.mvp.model.entity.event;

public class TopicNoHotEvent {
}
