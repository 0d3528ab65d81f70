/*
 * A LinearSmoothScroller whose speed comes from a static milliseconds-per-inch value and whose
 * vertical alignment of the target item is chosen per instance.
 */
package com.obredor.huaandroid.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearSmoothScroller;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * -用于可调整速度的LinearSmoothScroller
 */
public class AdjustLinearSmoothScroller extends LinearSmoothScroller {

    /** 默认每英寸的毫秒数 **/
    public static final  float DEFAULT_MILLISECONDS_PER_INCH = 25f;
    /** 需要对齐的方向 **/
    private              int   scrollType;
    /** 每英寸的毫秒数，值越小速度越快 **/
    private static float time;

    public AdjustLinearSmoothScroller(Context context, @ScrollType int scrollType) {
        super(context);
        this.scrollType = scrollType;
    }


    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: 25 ms per inch on a 480 dpi screen gives 25 / 480, about 0.052,
        // so 1000 pixels take about 52 ms; larger values slow the scroll.
        return time / displayMetrics.densityDpi;
    }

    /**
     * 设置时间
     * 数值越小-速度越快
     *
     * @param time the time
     */
    public static void setTime(float time) {
        AdjustLinearSmoothScroller.time = time;
    }

    @Override
    protected int getVerticalSnapPreference() {
        // Only the vertical preference is overridden; horizontal lists keep the default, which
        // picks start or end from the scroll direction.
        return scrollType;
    }

    /**
     * 滚动类型
     */
    @IntDef(value = {SNAP_TO_START, SNAP_TO_END, SNAP_TO_ANY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollType {}

}
