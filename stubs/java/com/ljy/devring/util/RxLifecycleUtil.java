/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Lifecycle transformers for a view (activity or fragment) that is a rxlifecycle
 * {@link LifecycleProvider}; any other view is refused with an IllegalArgumentException.
 */
public final class RxLifecycleUtil {

    private RxLifecycleUtil() {
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(Object view, ActivityEvent event) {
        return RxLifecycleUtil.<ActivityEvent>provider(view).bindUntilEvent(event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(Object view, FragmentEvent event) {
        return RxLifecycleUtil.<FragmentEvent>provider(view).bindUntilEvent(event);
    }

    /** Until the activity's or fragment's DESTROY; for another provider, its own lifecycle binding. */
    public static <T> LifecycleTransformer<T> bindUntilDestroy(Object view) {
        if (view instanceof Activity) {
            return bindUntilEvent(view, ActivityEvent.DESTROY);
        }
        if (view instanceof Fragment) {
            return bindUntilEvent(view, FragmentEvent.DESTROY);
        }
        return provider(view).bindToLifecycle();
    }

    @SuppressWarnings("unchecked")
    private static <E> LifecycleProvider<E> provider(Object view) {
        if (view instanceof LifecycleProvider) {
            return (LifecycleProvider<E>) view;
        }
        throw new IllegalArgumentException("view is not a LifecycleProvider: " + view);
    }
}
