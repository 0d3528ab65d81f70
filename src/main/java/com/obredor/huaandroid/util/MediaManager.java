package com.obredor.huaandroid.util;

import android.media.MediaPlayer;

import com.ljy.devring.other.RingLog;

/**
 * Plays one voice message at a time.
 */
public class MediaManager {
    private static MediaPlayer sPlayer;

    /** Plays the file, stopping what played before; the listener hears the end. */
    public static synchronized void playSound(String filePath, MediaPlayer.OnCompletionListener listener) {
        release();
        sPlayer = new MediaPlayer();
        sPlayer.setOnCompletionListener(listener);
        try {
            sPlayer.setDataSource(filePath);
            sPlayer.prepare();
            sPlayer.start();
        } catch (Exception e) {
            RingLog.e("MediaManager: " + e);
            listener.onCompletion(sPlayer);
        }
    }

    public static synchronized void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
