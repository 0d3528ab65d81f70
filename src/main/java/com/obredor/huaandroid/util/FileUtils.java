package com.obredor.huaandroid.util;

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
            default:
                return R.mipmap.file_type_txt;
        }
    }
}
