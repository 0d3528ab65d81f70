/*
 * setSignInfo copies a SignInfoBean into the views and can be called again to refresh them.
 * onStart sets the window to 80% of the screen width each time the dialog starts. The sign-in tap
 * calls the listener before it dismisses.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.SignInfoBean;

/**
 * The sign-in of the 商圈 header: the activity's title, the days the user signed in and the 签到
 * button, which tells the listener and closes the dialog. Once the user signed in today the button
 * reads 今日已签到 and is off.
 */
public class SignInDialog extends AppCompatDialog {

    /**
     * Share of the screen width; a 720 px wide screen gives (int)(720 * 0.8) = 576 px.
     */
    private static final float WIDTH_RATIO = 0.8f;

    private final TextView mTvTitle;
    private final TextView mTvDays;
    private final TextView mBtnSignIn;
    private OnDialogClickListener mListener;

    public SignInDialog(Activity activity) {
        super(activity, R.style.AlertUI_MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sign_in, null);
        setContentView(view);
        mTvTitle = view.findViewById(R.id.tv_sign_title);
        mTvDays = view.findViewById(R.id.tv_sign_days);
        mBtnSignIn = view.findViewById(R.id.tv_sign_in);
        mBtnSignIn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.clickView(v);
            }
            // Dismisses after the listener, and also when no listener is set.
            dismiss();
        });
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    public void setSignInfo(SignInfoBean info) {
        // A null bean leaves the texts and button state as they were.
        if (info == null) {
            return;
        }
        mTvTitle.setText(info.getTitle());
        // Fills the sign-in day count into the home_sign_days string resource.
        mTvDays.setText(getContext().getString(R.string.home_sign_days, info.getSign_days()));
        // Only an is_sign of 1 counts as signed; any other value keeps the button enabled with the
        // sign-in text.
        boolean signed = info.getIs_sign() == 1;
        mBtnSignIn.setEnabled(!signed);
        mBtnSignIn.setText(signed ? R.string.home_signed_today : R.string.home_sign_in);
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

    public interface OnDialogClickListener {
        void clickView(View v);
    }
}
