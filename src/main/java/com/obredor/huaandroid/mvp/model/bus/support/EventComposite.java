package com.obredor.huaandroid.mvp.model.bus.support;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

/**
 * One registered object's subscriber methods and the subscriptions made for them.
 */
public class EventComposite {
    private final CompositeDisposable compositeDisposable;
    private final List<EventFind.SubscriberMethod> subscriberMethods;

    EventComposite(CompositeDisposable compositeDisposable, List<EventFind.SubscriberMethod> subscriberMethods) {
        this.compositeDisposable = compositeDisposable;
        this.subscriberMethods = subscriberMethods;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /** Delivers to each subscriber method the stored sticky event of its type, if any. */
    public void subscriberSticky(Map<Class<?>, Object> stickyEvents) {
        for (EventFind.SubscriberMethod method : subscriberMethods) {
            for (Map.Entry<Class<?>, Object> entry : stickyEvents.entrySet()) {
                if (method.eventType.isAssignableFrom(entry.getKey())) {
                    method.deliver(entry.getValue());
                }
            }
        }
    }
}
