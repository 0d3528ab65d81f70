/*
 * Lays out the images of a NineImageAdapter in a three-column grid. setNineGridAdapter replaces
 * every child with the adapter's views and binds each to its index. onMeasure then gives all cells
 * one square size and takes the grid height from the row count, and onLayout places each child by
 * its index using that measured size.
 */
package com.obredor.huaandroid.mvp.view.widget.ninegridlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays a post's images out in a grid of three columns with square cells; a tap on a cell goes to
 * the OnItemClickListener with the cell's index.
 */
public class NineGridLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private int mGap;
    private MultiImageView.OnItemClickListener mOnItemClickListener;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels; at density 3 this is 12 px between cells.
        mGap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(MultiImageView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setNineGridAdapter(NineImageAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            View view = adapter.createView(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, index);
                    }
                }
            });
            addView(view);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width 1080, no padding, gap 12: (1080 - 24) / 3 = 352 px per cell; max keeps the size
        // from going negative.
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - mGap * (COLUMNS - 1)) / COLUMNS);
        // Rounds up: 7 images need (7 + 2) / 3 = 3 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Three rows of 352 with gap 12 give 1080; no children gives a height of 0, without
        // padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            // Index 4 sits in column 1, row 1, so left = padding + 352 + 12.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mGap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
