/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** The gallery kind that shows images only. */
    public static int ofImage() {
        return 1;
    }
}
