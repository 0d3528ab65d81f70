/*
 * Checks the keyboard state after every layout pass of this layout and reports only changes, so a
 * listener hears one call per open or close rather than one per layout. The check compares the
 * root view's height with the bottom of the visible window frame.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A root layout that tells when the soft keyboard opens or closes: the part of its height that the
 * window no longer shows is taken to be the keyboard.
 */
public class CheckSoftInputLayout extends RelativeLayout {

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    private KeyboardLayoutListener mListener;
    /**
     * Last reported state. It starts false, so a first layout with the keyboard closed reports
     * nothing.
     */
    private boolean mActive;

    public CheckSoftInputLayout(Context context) {
        super(context);
    }

    public CheckSoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckSoftInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Rect visible = new Rect();
        // Fills visible with the part of the display the window can show, which excludes the area
        // a soft keyboard covers.
        getWindowVisibleDisplayFrame(visible);
        int screen = getRootView().getHeight();
        int keyboard = screen - visible.bottom;
        // The quarter-height threshold keeps smaller gaps from counting as a keyboard. Example: a
        // root height of 2000 and a visible bottom of 1200 give 800 > 500, so active with height
        // 800, while a bottom of 1900 gives 100, not active. screen > 0 skips layouts that happen
        // before the root has a height.
        boolean active = screen > 0 && keyboard > screen / 4;
        if (active != mActive) {
            mActive = active;
            if (mListener != null) {
                // Height is reported as 0 when the keyboard closes.
                mListener.onKeyboardStateChanged(active, active ? keyboard : 0);
            }
        }
    }
}
