/*
 * Builds a single-button notice from the dialog_hint_one_button layout; its button dismisses the
 * dialog and then calls the listener if one is set. setTextContent can replace the body later, and
 * onStart sizes the window to 80% of the screen width.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obredor.huaandroid.R;

/**
 * A notice with one button (确定), which closes the dialog and tells the listener.
 */
public class TipsDialogOneBtn extends AppCompatDialog implements View.OnClickListener {

    private static final float WIDTH_RATIO = 0.8f;

    /**
     * Kept as a field so setTextContent can change the body after construction, even while the
     * dialog is showing.
     */
    private final TextView mTvContent;
    private OnTipsDialogOneBtnClickListener mListener;

    public TipsDialogOneBtn(Context context, String title, String content) {
        super(context, R.style.AlertUI_MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint_one_button, null);
        setContentView(view);
        TextView tvTitle = view.findViewById(R.id.dialog_tv_title);
        mTvContent = view.findViewById(R.id.dialog_tv_content);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTvContent.setText(content);
        // The button's view is not kept, since onClick never needs to tell views apart.
        view.findViewById(R.id.dialog_btn_right).setOnClickListener(this);
    }

    public void setTextContent(String content) {
        mTvContent.setText(content);
    }

    public void setOnTipsDialogClickListener(OnTipsDialogOneBtnClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // For example, 720 px wide gives 576 px; the height wraps the content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Only the one button is registered, so every click reaches here and is reported.
        if (mListener != null) {
            mListener.onTipsDialogOneClick(v);
        }
    }

    /** Told that the button was pressed. */
    public interface OnTipsDialogOneBtnClickListener {
        void onTipsDialogOneClick(View v);
    }
}
