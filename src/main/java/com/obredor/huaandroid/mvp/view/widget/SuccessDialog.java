/*
 * Shows a timed, non-cancelable success message entirely from its constructor: it sets the layout
 * and text, shows itself, then posts one delayed task that closes it and calls the listener.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obredor.huaandroid.R;

/**
 * Shows a success message as soon as it is made, closes itself after the given milliseconds and
 * then tells the listener.
 */
public class SuccessDialog extends AppCompatDialog {

    public SuccessDialog(Activity activity, String message, int millis, final ShowCompleteListener listener) {
        super(activity, R.style.AlertUI_MyDialog);
        setContentView(R.layout.dialog_success);
        ((TextView) findViewById(R.id.tv_success_msg)).setText(message);
        setCancelable(false);
        show();
        // Runs on the main thread millis after show(); for example 2000 closes it two seconds
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips dismiss if the dialog was already closed some other way; the listener is
                // still called.
                if (isShowing()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.complete();
                }
            }
        }, millis);
    }

    public interface ShowCompleteListener {
        void complete();
    }
}
