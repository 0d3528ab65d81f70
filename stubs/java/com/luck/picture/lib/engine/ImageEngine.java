/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * How the gallery shows an image. The stand-in has no gallery screen, so it never calls this.
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
