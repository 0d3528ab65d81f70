/*
 * Stand-in for zxinglib (com.skateboard.zxinglib), written from the app's calls.
 */
package com.skateboard.zxinglib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code reading from image files. The stand-in decodes no images: an image reads as the text
 * handed over for its path with {@link #handOverResult(String, String)}, and as no code
 * otherwise.
 */
public final class CodeUtils {

    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    private static final Map<String, String> sHandedOver = new HashMap<>();

    private CodeUtils() {
    }

    /**
     * Sets the text the image at this path reads as.
     */
    public static synchronized void handOverResult(String imagePath, String text) {
        sHandedOver.put(imagePath, text);
    }

    /**
     * Calls onAnalyzeSuccess with the image and its handed-over text, or onAnalyzeFailed when no
     * text was handed over for the path.
     */
    public static void analyzeBitmap(String path, AnalyzeCallback analyzeCallback) {
        String text;
        synchronized (CodeUtils.class) {
            text = path == null ? null : sHandedOver.get(path);
        }
        if (text == null) {
            analyzeCallback.onAnalyzeFailed();
            return;
        }
        analyzeCallback.onAnalyzeSuccess(BitmapFactory.decodeFile(path), text);
    }
}
