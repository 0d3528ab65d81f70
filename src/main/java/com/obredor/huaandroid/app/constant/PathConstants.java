package com.obredor.huaandroid.app.constant;

import android.content.Context;

import com.obredor.huaandroid.app.EpoApplication;
import com.ljy.devring.DevRing;

import java.io.File;

/**
 * Folders of the app's own files, under its external files dir (its internal files dir when
 * there is no external storage). Read only once the application has started.
 */
public class PathConstants {

    /** The offline web pages (pages.json and the html files it names). */
    public static final String offLineHtmlAssetsPath = folder("offline_html");

    /** Where the picture selector saves edited pictures. */
    public static final String pictureEditPath = folder("picture_edit");

    /** Pictures downloaded for the chat. */
    public static final String pictureCachePath = folder("picture_cache");

    private static String folder(String name) {
        Context context = EpoApplication.mContext != null ? EpoApplication.mContext : DevRing.application();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
