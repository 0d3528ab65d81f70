/*
 * Passes two kinds of edit text events to one optional listener: each selection change, with the
 * view's id and the new start and end, and each context-menu action id, before the platform
 * handles it. The action's result still comes from the superclass, so listening never stops a copy
 * or paste from running.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text that reports cursor moves and context-menu actions to its listener. */
public class CourseEdittext extends AppCompatEditText {
    public interface OnSelectionChangedListener {
        void onSelectionChangedListener(int id, int selStart, int selEnd);

        void onTextContextMenuItem(int id);
    }

    private OnSelectionChangedListener mListener;

    public CourseEdittext(Context context) {
        super(context);
    }

    public CourseEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // onSelectionChanged can run while the superclass constructor is still running, before any
        // listener exists, and the null check covers that too.
        if (mListener != null) {
            mListener.onSelectionChangedListener(getId(), selStart, selEnd);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The listener sees the id before the action takes effect, for example android.R.id.paste
        // before the text changes.
        if (mListener != null) {
            mListener.onTextContextMenuItem(id);
        }
        return super.onTextContextMenuItem(id);
    }
}
