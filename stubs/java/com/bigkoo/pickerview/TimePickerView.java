/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), written from the app's calls.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker dialog (year, month, day), made from the framework's DatePicker instead of the
 * library's wheels. The submit button reports the picked day, at 00:00 local time, to the
 * listener; the cancel button closes it. The dialog is made on the first {@link #show()} and
 * reused, so it opens on the last picked day.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    private final Builder mBuilder;
    private AlertDialog mDialog;
    private DatePicker mDatePicker;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        if (mDialog == null) {
            mDatePicker = new DatePicker(mBuilder.context);
            mDialog = new AlertDialog.Builder(mBuilder.context)
                    .setView(mDatePicker)
                    .setPositiveButton(mBuilder.submitText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.clear();
                            calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                            if (mBuilder.listener != null) {
                                mBuilder.listener.onTimeSelect(calendar.getTime(), null);
                            }
                        }
                    })
                    .setNegativeButton(mBuilder.cancelText, null)
                    .create();
            mDialog.setCanceledOnTouchOutside(mBuilder.outSideCancelable);
        }
        mDialog.show();
        Button submit = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (submit != null && mBuilder.submitColor != null) {
            submit.setTextColor(mBuilder.submitColor);
        }
        Button cancel = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null && mBuilder.cancelColor != null) {
            cancel.setTextColor(mBuilder.cancelColor);
        }
    }

    /**
     * The picker settings. The wheel look (text sizes, colours, cycling, centre label) has no
     * counterpart in the framework picker, so those settings change nothing.
     */
    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private String submitText = "OK";
        private String cancelText = "Cancel";
        private Integer submitColor;
        private Integer cancelColor;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Only year, month and day exist here.
         */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
