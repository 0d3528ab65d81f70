/*
 * Every setter stores its value in a field and calls bind(), which copies the fields into the
 * views only once build() has made them. Values set before the first show wait in the fields until
 * build()'s own bind() applies them; values set later update the open window at once. show()
 * builds the window on its first call and sets the width again on every call.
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
 * A message dialog set up in a chain (new MaterialDialog(ctx).setCanceledOnTouchOutside(true)
 * .setTitle(..)). A button shows only once it is set; pressing it calls its listener, which
 * decides whether to dismiss. The window is built on the first show.
 */
public class MaterialDialog {

    /**
     * Share of the screen width; a 1080 px wide screen gives a dialog (int)(1080 * 0.8) = 864 px
     * wide.
     */
    private static final float WIDTH_RATIO = 0.8f;

    private final Context mContext;
    private AppCompatDialog mDialog;
    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mBtnNegative;
    private TextView mBtnPositive;
    private View mButtonDivider;

    /**
     * Kept in fields so values set before build() survive until bind() copies them.
     */
    private CharSequence mTitle;
    private CharSequence mMessage;
    private String mPositiveText;
    private String mNegativeText;
    private View.OnClickListener mPositiveListener;
    private View.OnClickListener mNegativeListener;
    /**
     * Read by build(), so a value set before the first show still applies.
     */
    private boolean mCanceledOnTouchOutside;

    public MaterialDialog(Context context) {
        mContext = context;
    }

    public MaterialDialog setTitle(CharSequence title) {
        mTitle = title;
        bind();
        return this;
    }

    public MaterialDialog setMessage(CharSequence message) {
        mMessage = message;
        bind();
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
        bind();
        return this;
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
        bind();
        return this;
    }

    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        // Once built, the dialog takes the change at once.
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    public void show() {
        // Built only once; later shows reuse the same views and click wrappers.
        if (mDialog == null) {
            build();
        }
        mDialog.show();
        // The size is set after show() on every call; the height wraps the content.
        Window window = mDialog.getWindow();
        if (window != null) {
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void build() {
        mDialog = new AppCompatDialog(mContext, R.style.AlertUI_MyDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_hint, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        mTvTitle = view.findViewById(R.id.dialog_tv_title);
        mTvMessage = view.findViewById(R.id.dialog_tv_content);
        mBtnNegative = view.findViewById(R.id.dialog_btn_left);
        mBtnPositive = view.findViewById(R.id.dialog_btn_right);
        mButtonDivider = view.findViewById(R.id.dialog_v_divider);
        // The wrapper reads mNegativeListener at click time, so a listener set after build() is
        // still used; the button never dismisses by itself.
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(v);
                }
            }
        });
        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(v);
                }
            }
        });
        // Applies whatever was set before the dialog existed.
        bind();
    }

    /** Puts the current texts into the built window. */
    private void bind() {
        // Before build() the views are null; returning keeps the values in the fields for later.
        if (mDialog == null) {
            return;
        }
        mTvTitle.setText(mTitle);
        mTvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        mTvMessage.setText(mMessage);
        mTvMessage.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
        mBtnNegative.setText(mNegativeText);
        // A button is hidden only for null text, while the title and message are hidden for null
        // or empty text.
        mBtnNegative.setVisibility(mNegativeText == null ? View.GONE : View.VISIBLE);
        mBtnPositive.setText(mPositiveText);
        mBtnPositive.setVisibility(mPositiveText == null ? View.GONE : View.VISIBLE);
        // The divider sits between the two buttons, so it shows only when both are visible.
        mButtonDivider.setVisibility(mNegativeText != null && mPositiveText != null ? View.VISIBLE : View.GONE);
    }
}
