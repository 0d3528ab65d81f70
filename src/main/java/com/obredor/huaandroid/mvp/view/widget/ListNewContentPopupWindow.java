/*
 * Inflates its layout with the activity that AppManagerUtil reports as current. It fills in the
 * title, then adds one inflated row for each string in menus, in list order, so a row's index in
 * the list is the position it reports. Each row and the cancel view close the popup, and only the
 * rows reach the listener. The caller shows the popup through showAtLocationBase.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.OnItemClickListener;
import com.obredor.huaandroid.util.AppManagerUtil;

import java.util.List;

/**
 * A bottom popup over the current activity: a title and one row for each entry. Tapping a row
 * closes the popup and tells the listener the row's position.
 */
public class ListNewContentPopupWindow extends PopupWindow {

    public ListNewContentPopupWindow(String title, List<String> menus, final OnItemClickListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The inflater is built from whichever activity this returns, so the popup should be
        // created while the intended activity is current.
        Activity activity = AppManagerUtil.getCurrentActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.popup_list_new_content, null);
        ((TextView) view.findViewById(R.id.popup_tv_title)).setText(title);
        LinearLayout items = view.findViewById(R.id.popup_ll_items);
        for (int i = 0; i < menus.size(); i++) {
            // The loop variable can't be captured by the anonymous class, so each row keeps its
            // own copy; the third entry reports 2.
            final int pos = i;
            // Passing items as parent with attachToRoot false gives the row the container's layout
            // params without adding it; addView below does the adding.
            TextView item = (TextView) inflater.inflate(R.layout.item_popup_list_new_content, items, false);
            item.setText(menus.get(i));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the listener runs; a null listener means a tap only
                    // closes it.
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(v, pos);
                    }
                }
            });
            items.addView(item);
        }
        view.findViewById(R.id.popup_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // Focusable plus outside-touchable let back and taps outside the popup close it;
        // ColorDrawable(0) gives it a fully transparent background.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** Shows the popup in the window of the given view, at the gravity and offsets given. */
    public void showAtLocationBase(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }
}
