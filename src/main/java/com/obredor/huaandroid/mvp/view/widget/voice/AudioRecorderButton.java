/*
 * Turns a press-and-hold on the button into a voice recording. ACTION_DOWN starts a MediaRecorder
 * writing AMR to a new file in the cache. ACTION_UP stops it and reports the file and its whole
 * seconds to the listener, while ACTION_CANCEL stops it and deletes the file. mRecorder, mFile and
 * mStart are shared between start and finish, so each press must start before it finishes.
 */
package com.obredor.huaandroid.mvp.view.widget.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.RingToast;

import java.io.File;

/**
 * Hold to talk: records a voice message while pressed (into the app's cache) and hands the file and
 * its length in seconds to the listener on release. A recording under one second is dropped.
 */
public class AudioRecorderButton extends AppCompatButton {

    public interface AudioFinishRecorderListener {
        void onFinish(int seconds, String filePath);
    }

    private AudioFinishRecorderListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStart;

    public AudioRecorderButton(Context context) {
        super(context);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
                finish(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finish(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start() {
        File dir = new File(getContext().getCacheDir(), "voice_record");
        dir.mkdirs();
        // Named by the current time in milliseconds, so each press writes a new file.
        mFile = new File(dir, System.currentTimeMillis() + ".amr");
        mStart = System.currentTimeMillis();
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            RingLog.e("AudioRecorderButton: " + e);
            if (mRecorder != null) mRecorder.release();
            mRecorder = null;
        }
    }

    private void finish(boolean keep) {
        // Truncated, not rounded: 1999 ms gives 1 second, while 999 ms gives 0 and is dropped.
        int seconds = (int) ((System.currentTimeMillis() - mStart) / 1000);
        if (mRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when nothing valid was recorded, so
                // the take is dropped instead of crashing.
                mRecorder.stop();
            } catch (RuntimeException e) {
                keep = false;
            }
            mRecorder.release();
            mRecorder = null;
        } else {
            keep = false;
        }
        if (!keep || seconds < 1) {
            if (mFile != null) mFile.delete();
            // The short-time toast shows only for a real release; cancels and failures are dropped
            // silently.
            if (keep) RingToast.show("录音时间太短");
            return;
        }
        if (mListener != null) {
            mListener.onFinish(seconds, mFile.getAbsolutePath());
        }
    }
}
