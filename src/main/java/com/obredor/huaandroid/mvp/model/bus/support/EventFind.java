/*
 * Scans an object's public methods for @Subscribe methods with exactly one parameter. Each match
 * is wrapped as a SubscriberMethod and subscribed to the shared SUBJECT, filtered by that
 * parameter type, with delivery on the Android main thread. Every subscription goes into the
 * caller's CompositeDisposable. That disposable and the method list come back together in an
 * EventComposite, which later disposes them or hands each method its sticky events.
 */
package com.obredor.huaandroid.mvp.model.bus.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Finds an object's methods annotated with {@link Subscribe} (one parameter: the event type) and subscribes
 * each to the events of its type on the shared subject.
 */
public class EventFind extends EventBase {

    /**
     * One target and method pair. eventType is the method's only parameter type, which decides the
     * events it receives.
     */
    static class SubscriberMethod {
        final Object target;
        final Method method;
        final Class<?> eventType;

        SubscriberMethod(Object target, Method method) {
            this.target = target;
            this.method = method;
            // Reads parameter index 0. findAnnotatedSubscriberMethods creates this object only for
            // methods with exactly one parameter.
            this.eventType = method.getParameterTypes()[0];
        }

        void deliver(Object event) {
            try {
                // Invokes the method by reflection on the stored target, passing the event as its
                // only argument.
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // An exception thrown inside the subscriber is unwrapped from
                // InvocationTargetException and rethrown as the cause of an IllegalStateException.
                throw new IllegalStateException(e.getCause());
            }
        }
    }

    public static EventComposite findAnnotatedSubscriberMethods(Object object, CompositeDisposable compositeDisposable) {
        List<SubscriberMethod> methods = new ArrayList<>();
        // getMethods returns public methods, inherited ones included. A non-public @Subscribe
        // method is never found.
        for (Method method : object.getClass().getMethods()) {
            // Annotated methods with zero or several parameters are skipped without error.
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                final SubscriberMethod subscriberMethod = new SubscriberMethod(object, method);
                methods.add(subscriberMethod);
                // ofType matches by instance, so a method taking a supertype also gets subclass
                // events. For example, a method taking Object receives every posted event.
                compositeDisposable.add(SUBJECT.ofType(subscriberMethod.eventType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object event) {
                                subscriberMethod.deliver(event);
                            }
                        }));
            }
        }
        // The returned composite holds the same disposable the caller passed in, now filled with
        // these subscriptions.
        return new EventComposite(compositeDisposable, methods);
    }
}
