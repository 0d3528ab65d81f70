/*
 * Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), written from the app's calls.
 */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Receives the photos picked in the album.
 */
public abstract class SelectCallback {

    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);
}
