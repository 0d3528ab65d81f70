package com.obredor.huaandroid.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obredor.huaandroid.R;

/**
 * A question with two buttons: the left one (close) and the right one (submit). A button closes
 * the dialog and then tells the listener which one was pressed. Links in the message can be
 * clicked.
 */
public class MyHintDialog extends AppCompatDialog implements View.OnClickListener {

    /** Width of the dialog, as a share of the screen width. */
    private static final float WIDTH_RATIO = 0.8f;

    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mBtnClose;
    private final TextView mBtnSubmit;
    private final View mButtonDivider;
    private OnDialogListener mListener;

    /**
     * @param title   the title; empty hides it
     * @param content the message
     * @param close   the text of the left button
     * @param submit  the text of the right button
     */
    public MyHintDialog(Context context, String title, String content, String close, String submit) {
        super(context, R.style.AlertUI_MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        setContentView(view);
        mTvTitle = view.findViewById(R.id.dialog_tv_title);
        mTvContent = view.findViewById(R.id.dialog_tv_content);
        mBtnClose = view.findViewById(R.id.dialog_btn_left);
        mBtnSubmit = view.findViewById(R.id.dialog_btn_right);
        mButtonDivider = view.findViewById(R.id.dialog_v_divider);
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBtnClose.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        setTextTitle(title);
        setTextContent(content);
        setBtnClose(close);
        setBtnSubmit(submit);
        setCanceledOnTouchOutside(false);
    }

    /** A dialog with the given title and message and the buttons 取消 and 确定. */
    public static MyHintDialog getInstance(Activity activity, String title, String content) {
        return new MyHintDialog(activity, title, content,
                activity.getString(R.string.core_cancel), activity.getString(R.string.core_confirm));
    }

    public void setOnDialogListener(OnDialogListener listener) {
        mListener = listener;
    }

    public void setTextTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /** The message; a SpannableString keeps its spans, clickable ones included. */
    public void setTextContent(CharSequence content) {
        mTvContent.setText(content);
    }

    public void setBtnClose(String text) {
        mBtnClose.setText(text);
    }

    public void setBtnSubmit(String text) {
        mBtnSubmit.setText(text);
    }

    /** false hides the left (close) button, leaving the right one alone. */
    public void setVisibileBottomView(boolean visible) {
        mBtnClose.setVisibility(visible ? View.VISIBLE : View.GONE);
        mButtonDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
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
        if (mListener == null) {
            return;
        }
        if (v == mBtnSubmit) {
            mListener.onItemViewRightListener();
        } else if (v == mBtnClose) {
            mListener.onItemViewLeftListener();
        }
    }

    /**
     * Told which button closed the dialog.
     */
    public interface OnDialogListener {

        void onItemViewRightListener();

        default void onItemViewLeftListener() {
        }
    }
}
