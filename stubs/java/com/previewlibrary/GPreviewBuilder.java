/*
 * Stand-in for previewlibrary (com.previewlibrary), written from the app's calls.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the preview activity given to {@link #to(Class)} on a list of images.
 */
public final class GPreviewBuilder {

    public enum IndicatorType {
        Dot,
        Null
    }

    private static final String KEY_IMAGE_PATHS = "imagePaths";
    private static final String KEY_POSITION = "position";
    private static final String KEY_SINGLE_FLING = "isSingleFling";
    private static final String KEY_TYPE = "type";

    private final Activity mContext;
    private final Intent mIntent = new Intent();
    private Class<?> mClassName;

    private GPreviewBuilder(Activity activity) {
        mContext = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<?> className) {
        mClassName = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        mIntent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<IThumbViewInfo>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        mIntent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /**
     * Whether a single tap closes the preview.
     */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        mIntent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        // With no class given to to(), the library falls back to its own preview activity; this
        // stub has no such fallback and passes null to setClass.
        mIntent.setClass(mContext, mClassName);
        mContext.startActivity(mIntent);
        mContext.overridePendingTransition(0, 0);
    }
}
