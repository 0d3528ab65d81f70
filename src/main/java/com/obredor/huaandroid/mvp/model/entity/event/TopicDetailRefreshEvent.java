/*
 * Empty marker event that holds no data, so only its type carries meaning.
 */
package com.obredor.huaandroid.mvp.model.entity.event;

public class TopicDetailRefreshEvent {
}
