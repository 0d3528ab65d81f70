package com.obredor.huaandroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obredor.huaandroid.R;

/**
 * A frame that shows one of its states: 0 the content (the views the layout puts inside it), -4
 * the empty state (a message in R.id.tv_msg). Only the current state's view is visible.
 */
public class EasyStateView extends FrameLayout {
    public static final int VIEW_CONTENT = 0;
    public static final int VIEW_EMPTY = -4;

    private final SparseArray<View> mStateViews = new SparseArray<>();
    private int mCurrentState = VIEW_CONTENT;

    public EasyStateView(Context context) {
        super(context);
    }

    public EasyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mStateViews.put(VIEW_CONTENT, getChildAt(0));
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The view of a state, made (hidden) on first use. */
    public View getStateView(int state) {
        View view = mStateViews.get(state);
        if (view == null && state == VIEW_EMPTY) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_state_empty, this, false);
            view.setVisibility(GONE);
            addView(view);
            mStateViews.put(state, view);
        }
        return view;
    }

    public void showViewState(int state) {
        getStateView(state);
        for (int i = 0; i < mStateViews.size(); i++) {
            mStateViews.valueAt(i).setVisibility(mStateViews.keyAt(i) == state ? VISIBLE : GONE);
        }
        mCurrentState = state;
    }
}
