/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.util;

public final class ConstUtils {

    private ConstUtils() {
    }

    /** Units for {@link TimeUtils#getTimeSpan}, with their length in milliseconds. */
    public enum TimeUnit {
        MIN(60 * 1000L),
        DAY(24 * 60 * 60 * 1000L);

        private final long mMillis;

        TimeUnit(long millis) {
            mMillis = millis;
        }

        long toMillis() {
            return mMillis;
        }
    }
}
