package com.obredor.huaandroid.mvp.model.bus.support;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What every RxBus shares: the subject that carries posted events and the latest sticky event of each type.
 */
public class EventBase {
    protected static final Subject<Object> SUBJECT = PublishSubject.create().toSerialized();
    protected static final Map<Class<?>, Object> STICKY_EVENT_MAP = new ConcurrentHashMap<>();
}
