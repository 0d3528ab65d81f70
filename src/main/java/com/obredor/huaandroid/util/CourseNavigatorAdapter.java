/*
 * Builds a MagicIndicator tab strip: one text tab per title, grey until the library marks it
 * selected, and an indicator view that draws a bar under the selected tab. The setters only store
 * values; the colour is resolved when a tab or indicator is created, while the bar's dp sizes are
 * read at every draw.
 */
package com.obredor.huaandroid.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obredor.huaandroid.listener.SimplePagerListerner;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

/**
 * Tabs of a pager with titles from a list (the list is read again on notifyDataSetChanged) and a
 * line under the selected one. A tap on a title goes to the listener with its index.
 */
public class CourseNavigatorAdapter extends CommonNavigatorAdapter {
    private final Context mContext;
    private final List<String> mTitles;
    private final SimplePagerListerner mListener;
    private int mColorRes;
    /**
     * In dp, turned into pixels with the screen density in each onDraw, so a new value shows at
     * the bar's next redraw.
     */
    private int mLineHeight = 3;
    private int mLineWidth = 40;
    private int mYOff;

    public CourseNavigatorAdapter(Context context, List<String> titles, SimplePagerListerner listener) {
        mContext = context;
        mTitles = titles;
        mListener = listener;
    }

    /** The selected title's and the line's colour (a colour resource). */
    public void setColors(int colorRes) {
        // 0, the default, means black; views already built keep the colour they resolved.
        mColorRes = colorRes;
    }

    public void setLineHeight(int dp) {
        mLineHeight = dp;
    }

    public void setLineWidth(int dp) {
        mLineWidth = dp;
    }

    public void setYOff(int dp) {
        mYOff = dp;
    }

    private int selectedColor(Context context) {
        return mColorRes == 0 ? Color.BLACK : ContextCompat.getColor(context, mColorRes);
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Each call builds a new view with the colour resolved now, so setColors must come before
        // the tabs are built.
        TitleView title = new TitleView(context, selectedColor(context));
        title.setText(mTitles.get(index));
        title.setOnClickListener(v -> {
            if (mListener != null) {
                // index is this tab's position, fixed in the closure; with no listener a tap does
                // nothing.
                mListener.SimplePagerListerner(index);
            }
        });
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The tab count is fixed into the indicator when it is built; onDraw divides the width by
        // it.
        return new LineIndicator(context, selectedColor(context), getCount());
    }

    private static class TitleView extends TextView implements IPagerTitleView {
        private final int mSelectedColor;

        TitleView(Context context, int selectedColor) {
            super(context);
            mSelectedColor = selectedColor;
            setGravity(Gravity.CENTER);
            setTextColor(Color.GRAY);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            setTextColor(mSelectedColor);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextColor(Color.GRAY);
        }
    }

    /**
     * Inner rather than static, so onDraw reads the adapter's current line sizes.
     */
    private class LineIndicator extends View implements IPagerIndicator {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mCount;
        private int mPosition;

        LineIndicator(Context context, int color, int count) {
            super(context);
            mPaint.setColor(color);
            mCount = count;
        }

        @Override
        public void onPageSelected(int position) {
            mPosition = position;
            // Only the position is kept; invalidate schedules onDraw to move the bar to that tab.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mCount == 0) {
                // No tabs: nothing to draw, and the division below would be by zero.
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            float cell = getWidth() / (float) mCount;
            float width = Math.min(cell, mLineWidth * density);
            // E.g. 1080 px wide, 3 tabs, density 3: cell 360, bar min(360, 120) = 120, so for
            // position 1 left = 360 + 120 = 480, centring the bar in its cell.
            float left = cell * mPosition + (cell - width) / 2;
            float bottom = getHeight() - mYOff * density;
            // The bar is mLineHeight × density pixels thick, e.g. 3 dp × 3 = 9 px, and ends mYOff
            // dp above the view's bottom edge.
            canvas.drawRect(left, bottom - mLineHeight * density, left + width, bottom, mPaint);
        }
    }
}
