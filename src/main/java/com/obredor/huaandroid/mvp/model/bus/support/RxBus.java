/*
 * Routes events to objects' annotated methods: register builds and stores an EventComposite with a
 * fresh CompositeDisposable, post pushes into the inherited SUBJECT, and unregister disposes and
 * drops that composite.
 */
package com.obredor.huaandroid.mvp.model.bus.support;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class RxBus extends EventBase {
    private ConcurrentMap<Object, EventComposite> mEventCompositeMap = new ConcurrentHashMap<Object, EventComposite>();


    public void register(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        EventComposite eventComposite = EventFind.findAnnotatedSubscriberMethods(object, new CompositeDisposable());
        mEventCompositeMap.put(object, eventComposite);
        // Stored sticky events are handed to the new composite only when any exist.
        if (!STICKY_EVENT_MAP.isEmpty()) {
            eventComposite.subscriberSticky(STICKY_EVENT_MAP);
        }

    }


    public void unregister(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        EventComposite eventComposite = mEventCompositeMap.get(object);
        if (eventComposite != null) {
            // Disposing ends this object's subscriptions before its entry is removed; an object
            // never registered is simply skipped.
            eventComposite.getCompositeDisposable().dispose();
        }
        mEventCompositeMap.remove(object);

    }

    public void post(Object event) {
        SUBJECT.onNext(event);
    }

    public void postSticky(Object object) {
        // Keyed by class, so a newer sticky event replaces an older one of the same class; a null
        // event throws here at getClass().
        STICKY_EVENT_MAP.put(object.getClass(), object);
        post(object);
    }


}
