/*
 * Makes RecyclerView smooth scrolls use a configurable speed and snap position. Each
 * smoothScrollToPosition call pushes this manager's speed into AdjustLinearSmoothScroller's static
 * field and then starts a fresh scroller with this manager's snap type, so the setters affect only
 * scrolls started after them.
 */
package com.obredor.huaandroid.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可调整速度的LinearLayoutManager
 */
public class AdjustLinearLayoutManager extends LinearLayoutManager {


    private float time = AdjustLinearSmoothScroller.DEFAULT_MILLISECONDS_PER_INCH;

    /**
     * Defaults to 0, which is LinearSmoothScroller.SNAP_TO_ANY.
     */
    private @AdjustLinearSmoothScroller.ScrollType int scrollType;

    public AdjustLinearLayoutManager(Context context) {
        super(context);
    }

    public AdjustLinearLayoutManager(Context context,
            int orientation,
            boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Used when the manager is declared through XML layout attributes.
     */
    public AdjustLinearLayoutManager(Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * 设置 时间毫秒数-每英尺
     *
     * @param time the time
     */
    public void setMillisecondsPerInch(float time) {
        this.time = time;
    }

    /**
     * 设置滚动方式
     *
     * @param scrollType the scroll type
     */
    public void setScrollType(@AdjustLinearSmoothScroller.ScrollType int scrollType) {
        this.scrollType = scrollType;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The speed is static and shared by every scroller, so it is set again right before each
        // scroll in case another manager changed it.
        AdjustLinearSmoothScroller.setTime(time);
        AdjustLinearSmoothScroller scroller = new AdjustLinearSmoothScroller(recyclerView.getContext(), scrollType);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
