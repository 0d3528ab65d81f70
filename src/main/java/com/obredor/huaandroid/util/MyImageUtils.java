package com.obredor.huaandroid.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import com.ljy.devring.other.RingLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers: a view drawn into a bitmap, a bitmap saved as a file, a video's first frame.
 */
public class MyImageUtils {

    /** The view as it is drawn now, or null when it has no size. */
    public static Bitmap getViewBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the bitmap as a JPEG file named fileName in the folder path. */
    public static void savePhotoToSDCard(Bitmap bitmap, String path, String fileName) {
        File dir = new File(path);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            RingLog.e("MyImageUtils: " + e);
        }
    }

    /** Shows the first frame of the video (a local file or an url) in the image view, in the background. */
    public static void createVideoThumbnail(final String url, final ImageView imageView) {
        new Thread(() -> {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (url.startsWith("http")) {
                    retriever.setDataSource(url, new java.util.HashMap<String, String>());
                } else {
                    retriever.setDataSource(url);
                }
                bitmap = retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                RingLog.e("MyImageUtils: " + e);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
            final Bitmap frame = bitmap;
            if (frame != null) {
                imageView.post(() -> imageView.setImageBitmap(frame));
            }
        }).start();
    }
}
