/*
 * Each showAtLocationBase call builds a white vertical list with one inflated row per text,
 * replaces the content and shows the popup at the given position. The texts come from the list
 * passed to the constructor, kept by reference, so changes to it appear on the next call. A row
 * tap does not close the popup; the listener must dismiss it if needed.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.OnItemClickListener;

import java.util.List;

/** A popup listing the texts; a tap tells the listener the entry's view and position. */
public class ListContentPopupWindow extends PopupWindow {
    private final List<String> items;
    private OnItemClickListener listener;

    public ListContentPopupWindow(List<String> items) {
        // Full width, with the height of the rows.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.items = items;
        // Focusable, so the popup takes touches and the back key.
        setFocusable(true);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void showAtLocationBase(View parent, int gravity, int x, int y) {
        LinearLayout list = new LinearLayout(parent.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
        for (int i = 0; i < items.size(); i++) {
            // The root of item_circle_row must be a TextView, or this cast fails.
            TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_row, list, false);
            row.setText(items.get(i));
            // Final copy so each row reports its own index; the first row reports 0.
            final int position = i;
            row.setOnClickListener(v -> {
                // Without a listener a tap does nothing, and the popup stays open.
                if (listener != null) listener.onItemClick(v, position);
            });
            list.addView(row);
        }
        setContentView(list);
        showAtLocation(parent, gravity, x, y);
    }
}
