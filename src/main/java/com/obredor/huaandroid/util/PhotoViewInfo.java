package com.obredor.huaandroid.util;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image for the preview screen: url is the image address, bounds the on-screen rectangle the
 * preview opens from, and videoUrl a video address, null for a plain image. Parcelable because the
 * preview library hands the list to its screen in an Intent.
 */
public class PhotoViewInfo implements IThumbViewInfo {
    private String url;
    private Rect bounds;
    private String videoUrl;

    public PhotoViewInfo(String url, Rect bounds, String videoUrl) {
        this.url = url;
        this.bounds = bounds;
        this.videoUrl = videoUrl;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * Writes url, bounds, videoUrl in this order; the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
        dest.writeString(this.videoUrl);
    }

    protected PhotoViewInfo(Parcel in) {
        this.url = in.readString();
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    /**
     * Android finds this CREATOR by name when rebuilding instances, so it must stay public static
     * final.
     */
    public static final Parcelable.Creator<PhotoViewInfo> CREATOR = new Parcelable.Creator<PhotoViewInfo>() {
        @Override
        public PhotoViewInfo createFromParcel(Parcel source) {
            return new PhotoViewInfo(source);
        }

        @Override
        public PhotoViewInfo[] newArray(int size) {
            return new PhotoViewInfo[size];
        }
    };
}
