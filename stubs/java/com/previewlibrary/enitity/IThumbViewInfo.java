/*
 * Stand-in for previewlibrary (com.previewlibrary), written from the app's calls.
 */
package com.previewlibrary.enitity;

import android.os.Parcelable;

/**
 * One image to preview.
 */
public interface IThumbViewInfo extends Parcelable {

    /** The image's URL or local path. */
    String getUrl();
}
