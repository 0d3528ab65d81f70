package com.obredor.huaandroid.listener;

import android.view.View;

/**
 * A press on a list row's like control, reported by the adapter to its screen.
 */
public interface LongClickListener {

    /**
     * @param type     the touch action (MotionEvent action) the adapter saw
     * @param position the row's position
     * @param view     the view that was pressed
     */
    void longClick(int type, int position, View view);
}
