/*
 * Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), written from the app's calls.
 */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The picker settings. {@link #start(SelectCallback)} answers with the handed-over files (see
 * {@link EasyPhotos#handOverPhotos(List)}) that the settings allow: no gifs unless
 * {@code setGif(true)}, no videos unless {@code setVideo(true)}, only the {@code filter} types if
 * any are set, and at most the picture count (else the count, 1 unless set). An empty answer is a
 * cancelled pick and calls nothing.
 */
public class AlbumBuilder {

    private int mCount = 1;
    private int mPictureCount = -1;
    private boolean mShowGif;
    private boolean mShowVideo;
    private final List<String> mFilterTypes = new ArrayList<>();

    /**
     * The activity, camera entry and engine would serve the album screen, which the stand-in does
     * not have.
     */
    public AlbumBuilder(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
    }

    /**
     * Would be used to share camera captures; there is no camera here.
     */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        mCount = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setPictureCount(int selectorMaxCount) {
        mPictureCount = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setGif(boolean shouldShow) {
        mShowGif = shouldShow;
        return this;
    }

    public AlbumBuilder setVideo(boolean shouldShow) {
        mShowVideo = shouldShow;
        return this;
    }

    /**
     * A menu of the album screen; changes nothing here.
     */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    /**
     * A menu of the album screen; changes nothing here.
     */
    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    /**
     * Keeps only photos whose type (such as "image/gif") contains one of these words.
     */
    public AlbumBuilder filter(String... types) {
        mFilterTypes.addAll(Arrays.asList(types));
        return this;
    }

    /**
     * Answers on the main thread, after this call, with the allowed handed-over photos.
     */
    public void start(final SelectCallback callback) {
        final ArrayList<Photo> photos = new ArrayList<>();
        int max = mPictureCount >= 0 ? mPictureCount : mCount;
        for (String path : EasyPhotos.takeHandedOverPhotos()) {
            if (photos.size() >= max) {
                break;
            }
            Photo photo = toPhoto(path);
            if (isAllowed(photo)) {
                photos.add(photo);
            }
        }
        if (photos.isEmpty() || callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(photos, false);
            }
        });
    }

    /**
     * The result would come back to onActivityResult; with no album or camera screen nothing is
     * started and nothing comes back.
     */
    public void start(int requestCode) {
    }

    private boolean isAllowed(Photo photo) {
        String type = photo.type;
        if (type.endsWith("/gif") && !mShowGif) {
            return false;
        }
        if (type.startsWith("video/") && !mShowVideo) {
            return false;
        }
        if (mFilterTypes.isEmpty()) {
            return true;
        }
        for (String filterType : mFilterTypes) {
            if (filterType != null && type.contains(filterType.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static Photo toPhoto(String path) {
        File file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = Math.max(options.outWidth, 0);
        int height = Math.max(options.outHeight, 0);
        return new Photo(file.getName(), Uri.fromFile(file), path, file.lastModified(), width, height,
                file.length(), 0, typeOf(file.getName()));
    }

    private static String typeOf(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "mp4":
            case "3gp":
            case "mkv":
            case "webm":
                return "video/" + ext;
            case "":
                return "image/jpeg";
            default:
                return "image/" + ext;
        }
    }
}
