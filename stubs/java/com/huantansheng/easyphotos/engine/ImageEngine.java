/*
 * Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), written from the app's calls.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * How the album shows a photo. The stand-in has no album screen, so it never calls this; the app
 * hands an engine over when it opens the album.
 */
public interface ImageEngine {

    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
