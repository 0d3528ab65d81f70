package com.obredor.huaandroid.mvp.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obredor.huaandroid.R;

/**
 * The download of a new version: a tip, what the version brings, the progress, and two buttons:
 * close and the action button ("下载", then "安装"), which stays disabled while the download runs.
 * The buttons don't close the dialog themselves; they tell the listener.
 */
public class MyDownloadProgressDialog extends AppCompatDialog {

    private static final float WIDTH_RATIO = 0.8f;

    private final ProgressBar mProgressBar;
    private final TextView mBtnSubmit;
    private OnDialogListener mListener;

    /**
     * @param pb_content       what the new version brings
     * @param show_tip_content the tip above it
     */
    public MyDownloadProgressDialog(Activity activity, String pb_content, String show_tip_content) {
        super(activity, R.style.AlertUI_MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_download_progress, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.tv_download_tip)).setText(show_tip_content);
        ((TextView) view.findViewById(R.id.tv_download_content)).setText(pb_content);
        mProgressBar = view.findViewById(R.id.pb_download);
        mBtnSubmit = view.findViewById(R.id.tv_download_submit);
        mBtnSubmit.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSubmittListener();
            }
        });
        view.findViewById(R.id.tv_download_close).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCloseListener();
            }
        });
    }

    public void setOnDialogListener(OnDialogListener listener) {
        mListener = listener;
    }

    public void setEnabledSubmite(boolean enabled) {
        mBtnSubmit.setEnabled(enabled);
    }

    public void setBtnSubmit(String text) {
        mBtnSubmit.setText(text);
    }

    /** @param percent 0 to 100 */
    public void setProgress(int percent) {
        mProgressBar.setProgress(percent);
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

    public interface OnDialogListener {

        void onSubmittListener();

        void onCloseListener();
    }
}
