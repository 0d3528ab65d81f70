/*
 * Gives the photo picker one shared engine that hands each image load to Glide; getInstance
 * creates it lazily and is synchronized, so concurrent first calls still get one object.
 */
package com.obredor.huaandroid.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** The photo picker's image loading, by Glide. */
public class EasyPhotoImageEngine implements ImageEngine {
    private static EasyPhotoImageEngine instance;

    private EasyPhotoImageEngine() {
    }

    public static synchronized EasyPhotoImageEngine getInstance() {
        if (instance == null) {
            instance = new EasyPhotoImageEngine();
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // The picked uri goes straight into the view with Glide's default options.
        Glide.with(context).load(uri).into(imageView);
    }
}
