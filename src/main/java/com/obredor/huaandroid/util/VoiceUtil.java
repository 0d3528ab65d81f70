/*
 * Maps each voice url to a file in the app cache's voice folder and fetches it there
 * asynchronously, so playback can read the path from getLocalVoicePath once downLoad has finished.
 */
package com.obredor.huaandroid.util;

import com.ljy.devring.other.RingLog;
import com.obredor.huaandroid.app.EpoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Voice messages are played from a local copy: the file of a voice url, and its download.
 */
public class VoiceUtil {
    /**
     * Shared by every download, so calls use one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Where the voice of this url is kept on the device. */
    public static String getLocalVoicePath(String url) {
        File dir = new File(EpoApplication.mContext.getCacheDir(), "voice");
        // The name is the url's hash in hex plus its last path segment, so ".../v/a.amr" becomes
        // "<hex>_a.amr" and two urls ending in the same name usually get different files; a url
        // without '/' uses the whole url.
        String name = url.substring(url.lastIndexOf('/') + 1);
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + name).getAbsolutePath();
    }

    /** Downloads the voice to its local path (in the background). */
    public static void downLoad(String url) {
        final File file = new File(getLocalVoicePath(url));
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RingLog.e("VoiceUtil: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    // Closing releases the connection even though the body is not read.
                    response.close();
                    return;
                }
                file.getParentFile().mkdirs();
                // The body is written to a .part file and renamed only after the copy ends, so the
                // final path never holds a half-downloaded voice.
                File part = new File(file.getPath() + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                part.renameTo(file);
            }
        });
    }
}
