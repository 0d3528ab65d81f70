/*
 * Subclasses supply only nameOf for their item type. This base keeps a copy of the data, and each
 * showAtLocationBase call builds a fresh vertical list of text rows from it, sets that list as the
 * content and shows the popup at the given position. Data set after showing takes effect only on
 * the next show.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup listing the names of the shelf's move targets; a tap closes it and reports the item.
 */
public abstract class HuojiaChoicePopWindow<T> extends PopupWindow {
    /**
     * A private copy, so adding to or removing from the caller's list later does not reach the
     * popup.
     */
    private final List<T> mData = new ArrayList<>();
    private AdapterItemListener<T> mListener;

    protected HuojiaChoicePopWindow() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside touchable, so the popup receives the back key and touches outside
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Text of each row; called once per item every time the popup is shown.
     */
    protected abstract String nameOf(T item);

    public void setOnAdapterClick(AdapterItemListener<T> listener) {
        mListener = listener;
    }

    /**
     * null clears the data, and the next show is an empty list.
     */
    public void setAdapterData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void showAtLocationBase(View parent, int gravity, int x, int y) {
        LinearLayout list = new LinearLayout(parent.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        // 12 dp in pixels; for example, density 3 gives 36 px of padding on each side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        for (int i = 0; i < mData.size(); i++) {
            // Final copies so each row reports its own index and item.
            final int position = i;
            final T item = mData.get(i);
            TextView name = new TextView(parent.getContext());
            name.setText(nameOf(item));
            name.setTextColor(0xFF333333);
            name.setPadding(padding, padding, padding, padding);
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the listener runs.
                    dismiss();
                    if (mListener != null) {
                        mListener.onItemClick(position, item, v);
                    }
                }
            });
            list.addView(name);
        }
        // The content is replaced on each show, so rows never pile up across shows.
        setContentView(list);
        showAtLocation(parent, gravity, x, y);
    }
}
