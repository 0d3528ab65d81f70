/*
 * Turns a bean's form values and files, or a plain key-to-file map, into one multipart form body.
 * Both public methods share addFiles, which returns how many parts it added so the caller knows
 * whether anything went in. When nothing was added they return an empty form body instead, because
 * OkHttp's multipart builder refuses to build with no parts.
 */
package com.obredor.huaandroid.util;

import android.webkit.MimeTypeMap;

import com.obredor.huaandroid.mvp.model.entity.bean.RequestBodyBean;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart/form-data request bodies for the @Body endpoints.
 */
public class RequestBodyUtil {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * One form field for each value (as text; null values are left out) and one file part for
     * each file of the bean.
     */
    public static RequestBody getRequestBodyValue(RequestBodyBean bean) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        Map<String, Object> values = bean.getValues();
        if (values != null) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getValue() != null) {
                    // Each value goes in as its String.valueOf text, so an Integer 3 is sent as
                    // "3".
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                    parts++;
                }
            }
        }
        parts += addFiles(builder, bean.getFiles());
        return parts == 0 ? new FormBody.Builder().build() : builder.build();
    }

    /** One file part for each entry, under the entry's key (a missing file is left out). */
    public static RequestBody getRequestBodyFile(Map<String, File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        return addFiles(builder, files) == 0 ? new FormBody.Builder().build() : builder.build();
    }

    private static int addFiles(MultipartBody.Builder builder, Map<String, File> files) {
        int parts = 0;
        if (files == null) {
            return parts;
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // isFile() is false for a missing path and for a directory, so neither adds a part nor
            // counts.
            if (file != null && file.isFile()) {
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType(file), file));
                parts++;
            }
        }
        return parts;
    }

    private static MediaType mediaType(File file) {
        String name = file.getName();
        // The type comes from the text after the last dot, lowercased: "IMG.JPG" looks up "jpg". A
        // name with no dot, an extension the platform does not know, or a type OkHttp cannot parse
        // all fall back to application/octet-stream.
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        return mediaType == null ? OCTET_STREAM : mediaType;
    }
}
