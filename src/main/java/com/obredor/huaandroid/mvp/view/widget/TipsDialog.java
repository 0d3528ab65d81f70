/*
 * Builds a two-button prompt from the dialog_hint layout in its constructor and wires both buttons
 * to this class's own onClick. onStart sets the window to 80% of the screen width each time the
 * dialog starts. onClick dismisses, then calls the listener only for the confirm button. The
 * listener is optional; with none set, both buttons just close the dialog.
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
 * A confirmation with the confirm button on the left and 取消 on the right. Either button closes
 * the dialog; confirm then tells the listener.
 */
public class TipsDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Share of the display width; on a 1080 px screen the dialog is (int)(1080 * 0.8) = 864 px
     * wide.
     */
    private static final float WIDTH_RATIO = 0.8f;

    private final TextView mBtnConfirm;
    private final TextView mBtnCancel;
    private OnTipsClickListener mListener;

    public TipsDialog(Context context, String title, String content) {
        super(context, R.style.AlertUI_MyDialog);
        // Inflated without a parent, so the window size comes from onStart rather than from the
        // layout root.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        setContentView(view);
        TextView tvTitle = view.findViewById(R.id.dialog_tv_title);
        TextView tvContent = view.findViewById(R.id.dialog_tv_content);
        mBtnConfirm = view.findViewById(R.id.dialog_btn_left);
        mBtnCancel = view.findViewById(R.id.dialog_btn_right);
        tvTitle.setText(title);
        // A null or empty title hides the title view instead of leaving a blank gap.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        mBtnConfirm.setText(R.string.core_confirm);
        mBtnConfirm.setTextColor(context.getResources().getColor(R.color.core_text_confirm));
        mBtnCancel.setText(R.string.core_cancel);
        mBtnCancel.setTextColor(context.getResources().getColor(R.color.core_text_vice));
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    /** The text of the confirm button (确定 by default). */
    public void setConfirmTitle(String title) {
        mBtnConfirm.setText(title);
    }

    public void setOnTipsDialogClickListener(OnTipsClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Compared by reference, so only the confirm view reaches the listener; cancel only
        // dismisses.
        if (v == mBtnConfirm && mListener != null) {
            mListener.onReplyDialogClick(v);
        }
    }

    /** Told that the user confirmed. */
    public interface OnTipsClickListener {
        void onReplyDialogClick(View view);
    }
}
