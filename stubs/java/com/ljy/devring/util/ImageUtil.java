/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Applies the EXIF orientation of the JPEG: returns a new upright file "rotate_" + name beside it,
     * or the file itself when it needs no turn or cannot be read or written.
     */
    public static File rotateImage(File file) {
        int degrees;
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            degrees = exif.getRotationDegrees();
        } catch (IOException e) {
            return file;
        }
        if (degrees == 0) {
            return file;
        }
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (source == null) {
            return file;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        File target = new File(file.getParentFile(), "rotate_" + file.getName());
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            if (!rotated.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return file;
            }
            out.flush();
            return target;
        } catch (IOException e) {
            return file;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
            if (rotated != source) {
                rotated.recycle();
            }
            source.recycle();
        }
    }
}
