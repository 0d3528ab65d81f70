/*
 * Sorts files by the lower-cased text after the last dot: an icon resource for a file message, and
 * yes/no tests for images and videos, with anything unmatched falling to a default.
 */
package com.obredor.huaandroid.util;

import android.app.Activity;
import android.net.Uri;

import com.obredor.huaandroid.R;

import java.io.File;
import java.util.Locale;

/**
 * File helpers of the chat's file messages.
 */
public class FileUtils {

    /** The icon of a file's kind, by its extension. */
    public static int getDrawableByFileType(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        // With no dot lastIndexOf gives -1, so the whole name becomes the extension, e.g. "readme"
        // falls to the txt icon; "Report.PDF" gives "pdf".
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "pdf":
                return R.mipmap.file_type_pdf;
            case "doc":
            case "docx":
                return R.mipmap.file_type_doc;
            case "xls":
            case "xlsx":
                return R.mipmap.file_type_xls;
            case "ppt":
            case "pptx":
                return R.mipmap.file_type_ppt;
            case "zip":
            case "rar":
                return R.mipmap.file_type_zip;
            case "mp3":
            case "amr":
                return R.mipmap.file_type_mp3;
            case "mp4":
            case "mov":
            case "3gp":
                return R.mipmap.file_type_mp4;
            case "html":
            case "htm":
                return R.mipmap.file_type_html;
            case "apk":
                return R.mipmap.file_type_apk;
            // Any unknown extension, or a name with no dot, gets the text icon.
            default:
                return R.mipmap.file_type_txt;
        }
    }

    /** The uri of an image file (a file uri). */
    public static Uri getImageContentUri(Activity activity, File file) {
        return Uri.fromFile(file);
    }

    /** The extension of a path, lower case, without the dot ("" when it has none). */
    public static String getFilesuffix(String path) {
        // A null path and a path with no dot both give "", e.g. "photo.JPG" gives "jpg".
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isImageFileType(String path) {
        // The empty suffix matches no case, so a null or dotless path is not an image.
        switch (getFilesuffix(path)) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return true;
            default:
                return false;
        }
    }

    public static boolean isVideoFileType(String path) {
        // This list includes avi, which getDrawableByFileType does not, so an .avi counts as a
        // video yet gets the text icon.
        switch (getFilesuffix(path)) {
            case "mp4":
            case "mov":
            case "3gp":
            case "avi":
                return true;
            default:
                return false;
        }
    }
}
