/*
 * Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), written from the app's calls.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry to the photo picker. The stand-in has no album or camera screen: the photos a "user"
 * picks are the files handed over with {@link #handOverPhotos(List)} (by a test, or by whoever
 * plays the user), and {@link AlbumBuilder#start(com.huantansheng.easyphotos.callback.SelectCallback)}
 * delivers them.
 */
public class EasyPhotos {

    private static final List<String> sHandedOver = new ArrayList<>();

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.getActivity(), isShowCamera, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true, null);
    }

    /**
     * Sets the files the next album pick answers with, replacing any earlier hand-over.
     */
    public static synchronized void handOverPhotos(List<String> paths) {
        sHandedOver.clear();
        sHandedOver.addAll(paths);
    }

    /**
     * Returns the handed-over files and forgets them, so each hand-over answers one pick.
     */
    public static synchronized List<String> takeHandedOverPhotos() {
        List<String> paths = new ArrayList<>(sHandedOver);
        sHandedOver.clear();
        return paths;
    }
}
