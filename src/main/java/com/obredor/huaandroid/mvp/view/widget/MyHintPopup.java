package com.obredor.huaandroid.mvp.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obredor.huaandroid.R;

/**
 * A bottom popup with a title, a message and either one button (oneButton true: it only closes
 * the popup) or a cancel and a confirm button (confirm closes it and tells the listener).
 */
public class MyHintPopup extends PopupWindow {

    public MyHintPopup(Activity activity, String title, String content, String cancel, String confirm,
                       String single, boolean oneButton, final View.OnClickListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_my_hint, null);
        TextView tvTitle = view.findViewById(R.id.popup_tv_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.popup_tv_content)).setText(content);
        TextView tvSingle = view.findViewById(R.id.popup_btn_single);
        TextView tvCancel = view.findViewById(R.id.popup_btn_left);
        TextView tvConfirm = view.findViewById(R.id.popup_btn_right);
        tvSingle.setText(single);
        tvCancel.setText(cancel);
        tvConfirm.setText(confirm);
        tvSingle.setVisibility(oneButton ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.popup_ll_buttons).setVisibility(oneButton ? View.GONE : View.VISIBLE);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        tvSingle.setOnClickListener(close);
        tvCancel.setOnClickListener(close);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** Shows the popup in the window of the given view, at the gravity and offsets given. */
    public void showAtLocationBase(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }
}
