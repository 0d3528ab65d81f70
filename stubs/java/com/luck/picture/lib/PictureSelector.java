/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry to the gallery picker. The stand-in has no gallery screen: a chain ending in
 * {@code forResult(requestCode)} starts nothing. The picked items come back the way the library
 * returns them, in the Intent given to onActivityResult; whoever plays the user (a test) builds
 * that Intent with {@link #putIntentResult(List)}.
 */
public final class PictureSelector {

    private static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureSelector() {
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel();
    }

    /**
     * The Intent a picker result carries for these items.
     */
    public static Intent putIntentResult(List<LocalMedia> selectList) {
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(selectList));
    }

    /**
     * The items of a picker result; empty when the Intent holds none.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        }
        return result != null ? result : new ArrayList<LocalMedia>();
    }
}
