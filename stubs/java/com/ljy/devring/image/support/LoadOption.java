/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.image.support;

/**
 * Options for one image load.
 */
public class LoadOption {

    private boolean mIsShowTransition;
    private boolean mIsUseDiskCache = true;
    private int mLoadingResId;

    /** Fade the image in when it arrives. */
    public LoadOption setIsShowTransition(boolean isShowTransition) {
        mIsShowTransition = isShowTransition;
        return this;
    }

    /** Keep the image in the disk cache (on by default). */
    public LoadOption setIsUseDiskCache(boolean isUseDiskCache) {
        mIsUseDiskCache = isUseDiskCache;
        return this;
    }

    /** Placeholder shown while loading; 0 for none. */
    public LoadOption setLoadingResId(int loadingResId) {
        mLoadingResId = loadingResId;
        return this;
    }

    public boolean isShowTransition() {
        return mIsShowTransition;
    }

    public boolean isUseDiskCache() {
        return mIsUseDiskCache;
    }

    public int getLoadingResId() {
        return mLoadingResId;
    }
}
