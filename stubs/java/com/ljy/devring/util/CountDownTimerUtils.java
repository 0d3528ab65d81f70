/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.util;

import android.os.CountDownTimer;

/**
 * A CountDownTimer that hands its ticks and its end to a {@link CountDownTimerRun}; start() and
 * cancel() as CountDownTimer.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final CountDownTimerRun mRun;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval, CountDownTimerRun run) {
        super(millisInFuture, countDownInterval);
        mRun = run;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mRun != null) {
            mRun.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mRun != null) {
            mRun.onFinish();
        }
    }

    public interface CountDownTimerRun {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
